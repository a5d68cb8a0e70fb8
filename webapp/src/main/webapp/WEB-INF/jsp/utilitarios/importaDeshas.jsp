<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><body><h1>Importa DESHAS</h1>
<c:if test="${empresaOnibusList != null}">
<form method="post" action="importaDeshas">
Empresa: <select name="empresaId"><c:forEach items="${empresaOnibusList}" var="e"><option value="${e.idEmpresaOnibus}">${e.nomeEmpresa}</option></c:forEach></select><br/>
IP: <input name="ip"/> Porta: <input name="port"/> VTA: <input name="vta"/><br/>
Usu&aacute;rio: <input name="user"/> Senha: <input name="pass" type="password"/><br/>
De-para (origem,destino;origem,destino): <textarea name="depara"></textarea><br/>
<input type="submit" value="Importar"/>
</form>
</c:if>
<c:if test="${origemDestinoList != null}">
<table border="1"><tr><th>Origem</th><th>Destino</th><th>C&oacute;d. origem</th><th>C&oacute;d. destino</th></tr>
<c:forEach items="${origemDestinoList}" var="od"><tr><td>${od.cidadeOrigem.nomCidade}</td><td>${od.cidadeDestino.nomCidade}</td><td>${od.codCidadeEmpresaOrigem}</td><td>${od.codCidadeEmpresaDestino}</td></tr></c:forEach>
</table>
</c:if>
</body></html>
