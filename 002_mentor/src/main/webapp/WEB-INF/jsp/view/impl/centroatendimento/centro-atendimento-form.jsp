<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Descricao <form:input path="descricao"/></label></p>
<p><label>Subsetor <select name="subSetorEmpresa"><option value=""></option>
<c:forEach items="${subsetores}" var="i"><option value="${i.identificador}" ${i.identificador == currentObj.subSetorEmpresa.identificador ? 'selected' : ''}><c:out value="${i.nome}"/></option></c:forEach>
</select></label></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
