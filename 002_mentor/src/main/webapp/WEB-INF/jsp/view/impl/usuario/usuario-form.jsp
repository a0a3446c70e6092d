<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<%@ taglib prefix="m" tagdir="/WEB-INF/tags" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Nome <form:input path="nome"/></label>
<label>Senha <form:password path="senha"/></label></p>
<p><label>Pessoa <m:selecao nome="pessoa" itens="${pessoas}" valor="${currentObj.pessoa.identificador}" rotulo="nome"/></label>
<label>Grupo <input class="autocomplete" data-tipo="Grupo" data-campo="grupo" value="<c:out value="${currentObj.grupo.descricao}"/>"/></label>
<input type="hidden" name="grupo" value="${currentObj.grupo.identificador}"/></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
