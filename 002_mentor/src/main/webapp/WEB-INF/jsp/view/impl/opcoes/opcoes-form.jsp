<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
<%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
<p><label>Status aguardando atendimento <select name="statusAguardando"><option value=""></option>
<c:forEach items="${listaStatusAguardando}" var="i"><option value="${i.identificador}" ${i.identificador == currentObj.statusAguardando.identificador ? 'selected' : ''}><c:out value="${i.descricao}"/></option></c:forEach>
</select></label></p>
<p><label>Status em atendimento <select name="statusAtendimento"><option value=""></option>
<c:forEach items="${listaStatusAtendimento}" var="i"><option value="${i.identificador}" ${i.identificador == currentObj.statusAtendimento.identificador ? 'selected' : ''}><c:out value="${i.descricao}"/></option></c:forEach>
</select></label></p>
<%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
