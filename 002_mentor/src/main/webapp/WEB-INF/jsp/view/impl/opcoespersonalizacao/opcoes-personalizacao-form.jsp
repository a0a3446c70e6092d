<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<table>
<tr><th>Chave</th><th>Texto</th></tr>
<c:forEach items="${currentObj.labels}" var="r" varStatus="s">
<tr><td><form:hidden path="labels[${s.index}].identificador"/><form:input path="labels[${s.index}].chave"/></td><td><form:input path="labels[${s.index}].texto"/></td></tr>
</c:forEach>
<%-- Linha para um novo rotulo: so e enviada (ganha name) quando preenchida --%>
<c:set var="n" value="${currentObj.labels.size()}"/>
<tr><td><input data-name="labels[${n}].chave" oninput="this.name=this.dataset.name"/></td><td><input data-name="labels[${n}].texto" oninput="this.name=this.dataset.name"/></td></tr>
</table>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
