<%@ page contentType="text/html; charset=UTF-8" %>
<html><body><h1>RodoSoft</h1><p>Origens e destinos da RodoSoft importados.</p></body></html>
