<%@ page contentType="text/html; charset=UTF-8" %>
<html><body><h1>j3driver</h1></body></html>
