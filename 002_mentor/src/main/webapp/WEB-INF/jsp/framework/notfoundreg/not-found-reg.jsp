<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<h2>Registro nao encontrado: <c:out value="${message}"/></h2>
<p><a href="/mentor/<c:out value="${path}"/>/">Voltar</a></p>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
