<%@ page contentType="text/html; charset=UTF-8" %>
<html><body><h1>Ajusta data de viagem</h1><p>Datas de viagem das vendas confirmadas ajustadas.</p></body></html>
