<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<h2>Erro ao processar a requisicao</h2>
<p>Endereco: <c:out value="${url}"/></p>
<p>Data: <fmt:formatDate value="${datetime}" pattern="dd/MM/yyyy HH:mm:ss"/></p>
<p>Erro: <c:out value="${exception}"/></p>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
