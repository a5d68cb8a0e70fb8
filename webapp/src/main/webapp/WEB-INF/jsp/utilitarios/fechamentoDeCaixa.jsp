<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><body><h1>Fechamento de caixa</h1>
<c:choose><c:when test="${empresaOnibusList != null}">
<form method="post" action="fechamentoDeCaixa">
Empresa: <select name="empresaId"><c:forEach items="${empresaOnibusList}" var="e"><option value="${e.idEmpresaOnibus}">${e.nomeEmpresa}</option></c:forEach></select><br/>
IP: <input name="ip"/> Porta: <input name="port"/> VTA: <input name="vta"/><br/>
Usu&aacute;rio: <input name="user"/> Senha: <input name="pass" type="password"/><br/>
Data inicial (aaMMdd): <input name="dataIni"/> Data final (aaMMdd): <input name="dataFim"/><br/>
<input type="submit" value="Verificar"/>
</form>
</c:when><c:otherwise><p>Fechamento de caixa verificado.</p></c:otherwise></c:choose>
</body></html>
