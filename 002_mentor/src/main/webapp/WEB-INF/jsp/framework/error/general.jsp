<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<h2>Pagina nao encontrada</h2>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
