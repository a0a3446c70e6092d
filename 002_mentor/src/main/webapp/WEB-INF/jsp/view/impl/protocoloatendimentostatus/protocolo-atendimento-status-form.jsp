<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Descricao <form:input path="descricao"/></label></p>
<p><label>Tipo <select name="tipo"><option value=""></option>
<c:forEach items="${tiposStatus}" var="i"><option value="${i.codigo}" ${i.codigo == currentObj.tipo ? 'selected' : ''}><c:out value="${i.descricao}"/></option></c:forEach>
</select></label></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
