<%-- Select de referencia por id (form:select nao marca a entidade gravada, por nao ter equals) --%>
<%@ tag pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ attribute name="nome" required="true" %>
<%@ attribute name="itens" required="true" type="java.lang.Object" %>
<%@ attribute name="valor" type="java.lang.Object" %>
<%@ attribute name="rotulo" required="true" %>
<%@ attribute name="chave" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="chave" value="${empty chave ? 'identificador' : chave}"/>
<select name="${nome}"><option value=""></option>
<c:forEach items="${itens}" var="i"><option value="${i[chave]}"${i[chave] == valor ? ' selected' : ''}><c:out value="${i[rotulo]}"/></option></c:forEach>
</select>
