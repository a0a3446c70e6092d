<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Nome <form:input path="nome"/></label></p>
<p><label>Setor <select name="setorEmpresa"><option value=""></option>
<c:forEach items="${setores}" var="i"><option value="${i.identificador}" ${i.identificador == currentObj.setorEmpresa.identificador ? 'selected' : ''}><c:out value="${i.nome}"/></option></c:forEach>
</select></label></p>
<p><label>Estrategia da fila <select name="tipoEstrategiaFila"><option value=""></option>
<c:forEach items="${estrategias}" var="i"><option value="${i.identificador}" ${i.identificador == currentObj.tipoEstrategiaFila.identificador ? 'selected' : ''}><c:out value="${i.descricao}"/></option></c:forEach>
</select></label></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
