<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<p>Subsetores abertos: <c:out value="${nrSubSetores}"/></p>
<p>Centros abertos: <c:out value="${nrCentrosAbertos}"/></p>
<p>Aguardando atendimento: <c:out value="${nrAtendAguardando}"/></p>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
