<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<%@ taglib prefix="m" tagdir="/WEB-INF/tags" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Nome <form:input path="nome"/></label>
<label>Tipo <m:selecao nome="tipoPessoa" itens="${tiposPessoa}" valor="${currentObj.tipoPessoa.identificador}" rotulo="descricao"/></label></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
<table>
<tr><th>Identificacao</th><th>Cartao</th><th></th></tr>
<c:forEach items="${currentObj.identificacoes}" var="i" varStatus="s">
<tr><td><input type="hidden" name="identificacoes[${s.index}].identificador" value="${i.identificador}"/>
<m:selecao nome="identificacoes[${s.index}].tipoIdentificacao" itens="${tiposIdentificacao}" valor="${i.tipoIdentificacao.identificador}" rotulo="descricao"/></td>
<td><m:selecao nome="identificacoes[${s.index}].cartao" itens="${cartoes}" valor="${i.cartao.identificador}" rotulo="codigo"/></td>
<td><button name="action" value="removeRow/${s.index}">Remover</button></td></tr>
</c:forEach>
</table>
<p><button name="action" value="addRow">Adicionar identificacao</button></p>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
