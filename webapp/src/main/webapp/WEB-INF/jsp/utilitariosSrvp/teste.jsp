<%@ page contentType="text/html; charset=UTF-8" %>
<html><body><h1>Estorno SRVP</h1><p>Devolu&ccedil;&otilde;es for&ccedil;adas enviadas ao SRVP.</p></body></html>
