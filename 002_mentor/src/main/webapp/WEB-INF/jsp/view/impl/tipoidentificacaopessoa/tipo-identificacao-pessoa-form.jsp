<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<%@ taglib prefix="m" tagdir="/WEB-INF/tags" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Descricao <form:input path="descricao"/></label>
<label>Tipo <m:selecao nome="codigo" itens="${tipos}" chave="codigo" valor="${currentObj.codigo}" rotulo="descricao"/></label></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
