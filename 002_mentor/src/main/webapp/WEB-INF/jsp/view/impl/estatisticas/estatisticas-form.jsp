<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<form:form method="post" action="/mentor/estatisticas/process">
  <label>Setor <select name="setor"><c:forEach items="${setores}" var="s">
    <option value="${s.identificador}" ${s.identificador == setor ? 'selected' : ''}><c:out value="${s.nome}"/></option></c:forEach></select></label>
  <button type="submit" name="action" value="process">Consultar</button>
  <button type="submit" name="action" value="recarregarEstrategia">Recarregar estrategias</button>
</form:form>
<h2>Centros abertos: <c:out value="${nrCentrosAbertos}"/></h2>
<ul><c:forEach items="${centrosAtendimentoAbertos}" var="a"><li><c:out value="${a.centroAtendimento.descricao} - ${a.usuario.nome}"/>${a.statusAbertEnc == 1 ? ' (pausado)' : ''}</li></c:forEach></ul>
<h2>Aguardando: <c:out value="${nrAtendAguardando}"/></h2>
<c:set var="protocolos" value="${atendAguardando}"/>
<%@ include file="/WEB-INF/jsp/view/impl/protocoloatendimento/protocolos.jspf" %>
<h2>Em atendimento: <c:out value="${nrAtendAndamento}"/></h2>
<c:set var="protocolos" value="${atendAndamento}"/>
<%@ include file="/WEB-INF/jsp/view/impl/protocoloatendimento/protocolos.jspf" %>
<h2>TVs: <c:out value="${nrTvs}"/></h2>
<ul><c:forEach items="${tvs}" var="t"><li><c:out value="${t.tv.descricao}"/>:
  <c:forEach items="${t.chamados}" var="p"><c:out value=" ${p.numero} (${p.abertEncCentroAtend.centroAtendimento.descricao})"/></c:forEach></li></c:forEach></ul>
<h2>Filas</h2>
<ul><c:forEach items="${filas}" var="f"><li><c:out value="${f.subSetor.nome}: ${f.aguardando.size()}"/></li></c:forEach></ul>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
