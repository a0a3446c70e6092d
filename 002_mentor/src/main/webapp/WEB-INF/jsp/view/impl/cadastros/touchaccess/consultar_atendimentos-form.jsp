<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="/mentor/consultar-protocoloco-atendimento/getAtendimentosDataCartao">
  <label>Data (dd/mm/aaaa) <input name="dataAtendimento" value="<c:out value="${param.dataAtendimento}"/>" required/></label>
  <label>Cartao <input name="codCartao" value="<c:out value="${param.codCartao}"/>" required/></label>
  <button type="submit" name="action" value="consultar">Consultar</button>
</form:form>
<c:set var="protocolos" value="${atendimentos}"/>
<%@ include file="/WEB-INF/jsp/view/impl/protocoloatendimento/protocolos.jspf" %>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
