<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Descricao <form:input path="descricao"/></label></p>
<table>
<tr><th>Setor</th><th></th></tr>
<c:forEach items="${currentObj.tvSetores}" var="r" varStatus="s">
<tr><td><form:hidden path="tvSetores[${s.index}].identificador"/><select name="tvSetores[${s.index}].setorEmpresa">
<c:forEach items="${setores}" var="i"><option value="${i.identificador}" ${i.identificador == r.setorEmpresa.identificador ? 'selected' : ''}><c:out value="${i.nome}"/></option></c:forEach>
</select></td><td><button type="submit" name="action" value="removeRow/${s.index}">Remover</button></td></tr>
</c:forEach>
</table>
<p><button type="submit" name="action" value="addRow">Adicionar setor</button></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
