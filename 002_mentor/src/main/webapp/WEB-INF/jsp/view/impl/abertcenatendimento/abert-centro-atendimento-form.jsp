<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
  <%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
  <p><label>Usuario <form:select path="usuario" items="${usuarios}" itemValue="identificador" itemLabel="nome"/></label></p>
  <p><label>Centro Atendimento <select name="centroAtendimento"><c:forEach items="${centrosAtendimento}" var="c">
    <option value="${c.identificador}" ${c.identificador == currentObj.centroAtendimento.identificador ? 'selected' : ''}><c:out value="${c.descricao}"/></option></c:forEach></select></label></p>
  <p><label>Status <form:select path="statusAbertEnc"><c:forEach items="${tiposStatus}" var="t"><form:option value="${t.value}" label="${t.descricao}"/></c:forEach></form:select></label></p>
  <p>Abertura: <fmt:formatDate value="${currentObj.dataAbertura}" pattern="dd/MM/yyyy HH:mm"/></p>
  <%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
