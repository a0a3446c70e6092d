<%@ include file="/WEB-INF/jsp/view/framework/cabecalho.jspf" %>
<p>Usuario: <c:out value="${usuarioLogado.descricao}"/></p>
<ul id="menu"></ul>
<script>
function montarMenu(nodos, pai) {
  nodos.forEach(function (n) {
    var li = document.createElement('li'), a = document.createElement('a'), filhos = document.createElement('ul');
    a.href = n.PATH_WEB;
    a.textContent = n.NODO;
    li.appendChild(a);
    li.appendChild(filhos);
    pai.appendChild(li);
    montarMenu(n.FILHOS || [], filhos);
  });
}
fetch('/mentor/menu/all').then(function (r) { return r.text(); })
  .then(function (t) { if (t) { montarMenu(JSON.parse(t), document.getElementById('menu')); } });
</script>
<%@ include file="/WEB-INF/jsp/view/framework/rodape.jspf" %>
