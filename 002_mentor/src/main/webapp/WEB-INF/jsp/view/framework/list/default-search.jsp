<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<c:set var="ts" value="${tempSearch}"/>
<form:form method="post" action="doList" modelAttribute="tempSearch">
<input type="hidden" name="searchClass" value="${ts.searchClass.identificador}"/>
<input type="hidden" name="nrRegistrosPorVez" value="${ts.nrRegistrosPorVez}"/>
<p><select name="searchField" onchange="carregarOpcoes(this.value)">
<c:forEach items="${ts.searchClass.searchFields}" var="f">
<option value="${f.identificador}" ${f.identificador == ts.searchField.identificador ? 'selected' : ''}><c:out value="${f.descricao}"/></option>
</c:forEach></select>
<select name="option" id="option">
<c:forEach items="${ts.options}" var="o"><option value="${o.key}" ${o.key == ts.option ? 'selected' : ''}>${o.value}</option></c:forEach>
</select>
<form:input path="value1"/> <form:input path="value2"/>
<button name="posicaoPesquisa" value="0">Pesquisar</button>
<c:if test="${ts.posicaoPesquisa > 0}"><button name="posicaoPesquisa" value="${ts.posicaoPesquisa > ts.nrRegistrosPorVez ? ts.posicaoPesquisa - ts.nrRegistrosPorVez : 0}">Anterior</button></c:if>
<c:if test="${ts.values.size() >= ts.nrRegistrosPorVez}"><button name="posicaoPesquisa" value="${ts.posicaoPesquisa + ts.nrRegistrosPorVez}">Proxima</button></c:if></p>
</form:form>
<table>
<tr><c:forEach items="${ts.headers}" var="h"><th><c:out value="${h.descricao}"/></th></c:forEach></tr>
<c:forEach items="${ts.values}" var="row"><tr>
<c:forEach items="${row.collumns}" var="col"><td><c:out value="${col.formattedValue}"/></td></c:forEach>
<td><c:if test="${not empty row.resourceURL}"><a href="${row.resourceURL}">Editar</a></c:if></td>
</tr></c:forEach>
</table>
<script>
function carregarOpcoes(campo) {
  fetch('restrictions/' + campo, {credentials: 'same-origin'}).then(function (r) { return r.json(); }).then(function (opcoes) {
    var s = document.getElementById('option');
    s.innerHTML = '';
    Object.keys(opcoes).forEach(function (k) { s.add(new Option(opcoes[k], k)); });
  });
}
</script>
<p><a href="show">Novo</a></p>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
