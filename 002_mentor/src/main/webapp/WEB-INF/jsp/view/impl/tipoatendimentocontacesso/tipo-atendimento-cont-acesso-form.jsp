<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<%@ taglib prefix="m" tagdir="/WEB-INF/tags" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Descricao <form:input path="descricao"/></label>
<label>Identificacao <m:selecao nome="tipoIdentificacao" itens="${tiposIdentificacao}" valor="${currentObj.tipoIdentificacao.identificador}" rotulo="descricao"/></label></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
<table>
<tr><th>Tipo de pessoa</th><th></th></tr>
<c:forEach items="${currentObj.tiposPessoas}" var="t" varStatus="s">
<tr><td><input type="hidden" name="tiposPessoas[${s.index}].identificador" value="${t.identificador}"/>
<m:selecao nome="tiposPessoas[${s.index}].tipoPessoa" itens="${tiposPessoa}" valor="${t.tipoPessoa.identificador}" rotulo="descricao"/></td>
<td><button name="action" value="removeRow/${s.index}">Remover</button></td></tr>
</c:forEach>
</table>
<p><button name="action" value="addRow">Adicionar tipo de pessoa</button></p>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
