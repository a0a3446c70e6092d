<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Descricao <form:input path="descricao"/></label></p>
<p><label>Empresa <select name="empresa"><option value=""></option>
<c:forEach items="${empresas}" var="i"><option value="${i.identificador}" ${i.identificador == currentObj.empresa.identificador ? 'selected' : ''}><c:out value="${i.pessoa.nome}"/></option></c:forEach>
</select></label></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
