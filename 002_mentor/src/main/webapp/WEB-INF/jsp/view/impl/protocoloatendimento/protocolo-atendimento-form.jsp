<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="${viewParams.actionRequest}" modelAttribute="currentObj">
  <%@ include file="/WEB-INF/jsp/view/framework/campos-base.jspf" %>
  <p>Aguardando na fila: <span id="fila"><c:out value="${atendimentosFila}"/></span></p>
  <c:if test="${not empty currentObj.identificador}">
    <c:set var="protocolos" value="${[currentObj]}"/>
    <%@ include file="/WEB-INF/jsp/view/impl/protocoloatendimento/protocolos.jspf" %>
    <p><label>Encerrar com <form:select path="statusProtocolo"><form:option value="" label=""/><form:options items="${listStatus}" itemValue="identificador" itemLabel="descricao"/></form:select></label>
    <label>Subsetor (transferencia) <select name="subSetorEmpresa"><c:forEach items="${subSetores}" var="s">
      <option value="${s.identificador}" ${s.identificador == currentObj.subSetorEmpresa.identificador ? 'selected' : ''}><c:out value="${s.nome}"/></option></c:forEach></select></label></p>
  </c:if>
  <p><button type="submit" name="action" value="proximoAtendimento">Proximo</button>
  <button type="submit" name="action" value="chamarNovamente">Chamar novamente</button></p>
  <%@ include file="/WEB-INF/jsp/view/framework/botoes.jspf" %>
</form:form>
<script>
setInterval(function () {
  fetch('/mentor/protocolo-atendimento/getNrAtendimentosFila', {credentials: 'same-origin'})
    .then(function (r) { return r.text(); }).then(function (t) { document.getElementById('fila').textContent = t; });
}, 10000);
</script>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
