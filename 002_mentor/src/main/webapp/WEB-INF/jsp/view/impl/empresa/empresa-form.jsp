<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<form:hidden path="pessoa.identificador"/><form:hidden path="pessoa.versao"/><form:hidden path="pessoa.complemento.identificador"/>
<p><label>Nome <form:input path="pessoa.nome"/></label>
<label>CNPJ <form:input path="pessoa.complemento.cnpj"/></label></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
