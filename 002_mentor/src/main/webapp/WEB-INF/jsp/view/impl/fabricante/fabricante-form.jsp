<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<%@ taglib prefix="m" tagdir="/WEB-INF/tags" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Nome <form:input path="nome"/></label>
<label>Fornecedor <m:selecao nome="fornecedor" itens="${fornecedor}" valor="${currentObj.fornecedor.identificador}" rotulo="nome"/></label></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
