-- Small seed: API credentials, system parameters, companies of every backend pointing at the
-- stand-ins on 127.0.0.1, cities/localities and routes.

-- REST API: clients send "Authorization: Basic base64(apiuser:apisenha)"
INSERT INTO parametros_api (endereco, usuario, senha, token_x_tenant_id)
	VALUES ('http://127.0.0.1:18081/', 'apiuser', 'apisenha', NULL);

INSERT INTO api_empresas (empresa_id_tbus) VALUES ('10'), ('20');

INSERT INTO parametros (chave, valor) VALUES
	('exibe_servicos_a_partir_de', '0'),
	('gerar_qr_taxa_embarque', '0'),
	('gerar_qr_taxa_embarque_chave_bpe', '0'),
	('gerar_qr_taxa_embarque_totalbus', '0'),
	('origem_ids_para_inserir_virgula', ''),
	('impressao_posterior', '0'),
	('descontar_valor_seguro', '0');

-- connection of each REST grupo (EnumInterfaceXMLPassagens)
INSERT INTO parametros_xml (grupo, interface_xml_passagens, url, usuario, senha, programa_preco, bpe_servidor, bpe_cnpj, servidor_consulta) VALUES
	('GUANA', 'DRIVER_TOTAL_BUS', 'http://127.0.0.1:18081/VentaWebServiceJ3/services/VentaJ3', 'J3DRIVER', '1', NULL, NULL, NULL, false),
	('REALX', 'DRIVER_TOTAL_BUS', 'http://127.0.0.1:18081/VentaWebServiceJ3/services/VentaJ3', 'J3DRIVER', '1', NULL, NULL, NULL, false),
	('CATAR', 'DRIVER_SRVP', '127.0.0.1:18088', 'XMLCATAR', 'catar', 'PCD000', NULL, NULL, false);

-- REST localities (codigo = the TotalBus/SRVP locality id)
INSERT INTO localidade (localidade_id, codigo, cidade, estado, pais, ativa) VALUES
	(1, '1001', 'SAO PAULO', 'SP', 'BR', true),
	(2, '1002', 'RIO DE JANEIRO', 'RJ', 'BR', true),
	(3, '1003', 'SAO JOSE DOS CAMPOS', 'SP', 'BR', true),
	(4, '1004', 'BELO HORIZONTE', 'MG', 'BR', true),
	(5, '1005', 'CURITIBA', 'PR', 'BR', true),
	(6, '136', 'JOINVILLE', 'SC', 'BR', true),
	(7, '420', 'FLORIANOPOLIS', 'SC', 'BR', true),
	-- /rj/cadastrarOrigemDestino takes one value as localidade id, codigo and company code at once
	(1006, '1006', 'CAMPINAS', 'SP', 'BR', true),
	(1007, '1007', 'SANTOS', 'SP', 'BR', true);

INSERT INTO origem_destino (grupo, cod_localidade_origem, cod_localidade_destino, cod_cidade_empresa_origem, cod_cidade_empresa_destino, status) VALUES
	('GUANA', 1, 2, '1001', '1002', 1),
	('GUANA', 1, 3, '1001', '1003', 1),
	('GUANA', 2, 1, '1002', '1001', 1),
	('GUANA', 2, 3, '1002', '1003', 1),
	('REALX', 1, 4, '1001', '1004', 1),
	('REALX', 1, 5, '1001', '1005', 1),
	('CATAR', 5, 6, '10', '136', 1),
	('CATAR', 5, 7, '10', '420', 1),
	('CATAR', 7, 5, '420', '10', 1);

-- XML gateway: cities
INSERT INTO bo_cidade (cod_cidade, nom_cidade, cod_estado, flg_ativo) VALUES
	(1, 'SAO PAULO', 'SP', true), (2, 'RIO DE JANEIRO', 'RJ', true), (3, 'SAO JOSE DOS CAMPOS', 'SP', true),
	(4, 'BELO HORIZONTE', 'MG', true), (5, 'CURITIBA', 'PR', true), (6, 'JOINVILLE', 'SC', true),
	(7, 'FLORIANOPOLIS', 'SC', true), (8, 'PONTA GROSSA', 'PR', true), (9, 'VITORIA', 'ES', true),
	(10, 'FORTALEZA', 'CE', true), (11, 'PARNAIBA', 'PI', true), (12, 'TERESINA', 'PI', true),
	(13, 'PORTO VELHO', 'RO', true), (14, 'ARIQUEMES', 'RO', true), (15, 'JI-PARANA', 'RO', true),
	(16, 'VILHENA', 'RO', true), (17, 'RIO BRANCO', 'AC', true), (18, 'SENA MADUREIRA', 'AC', true),
	(19, 'CRUZEIRO DO SUL', 'AC', true), (20, 'PORTO ALEGRE', 'RS', true), (21, 'CAXIAS DO SUL', 'RS', true),
	(22, 'GRAMADO', 'RS', true), (23, 'PELOTAS', 'RS', true), (24, 'SANTA CRUZ DO SUL', 'RS', true),
	(25, 'SANTA MARIA', 'RS', true), (26, 'URUGUAIANA', 'RS', true), (27, 'COLATINA', 'ES', true),
	(28, 'GOVERNADOR VALADARES', 'MG', true), (29, 'GUARAPARI', 'ES', true);
SELECT setval('bo_cidade_seq', 100);

-- one company per backend code (EnumBackend), each pointing at its stand-in (RodoSoft is company 63,
-- the id the RodoSoft import uses; Eucatur is empresa 75, one of the ids of the Eucatur statement)
INSERT INTO bo_empresa_onibus (id_empresa_onibus, cod_empresa_onibus, ip_as400, ip_as400_backup, nom_usr_as400, pwd_as400, biblioteca, nome_empresa, qtd_minu_reserva, num_porta, ativa, backend, programa_preco, permite_devolucao) VALUES
	(1, 'CAT', '127.0.0.1', NULL, 'XMLCATAR', 'catar', 'CATAR', 'CATARINENSE', 30, 18088, 1, 'Astor3', 'PCD000', 1),
	(2, 'I', 'http://127.0.0.1:18085/controle.php?modulo=', NULL, 'ITAPEMIRIM', 'SENHA_AQUI', 'I', 'VIACAO ITAPEMIRIM', 30, 18085, 1, 'Garcom3', NULL, 1),
	(3, 'C', 'http://127.0.0.1:18085/controle.php?modulo=', NULL, 'CAICARA', 'SENHA_AQUI', 'C', 'EXPRESSO CAICARA', 30, 18085, 1, 'GarcomKaissara', NULL, 1),
	(4, '10', 'http://127.0.0.1:18081/VentaWebServiceJ3/services/VentaJ3', NULL, 'J3DRIVER', '1', 'GUANA', 'EXPRESSO GUANABARA', 30, 18081, 1, 'GarcomGuana', NULL, 1),
	(5, '20', 'http://127.0.0.1:18081/VentaWebServiceJ3/services/VentaJ3', NULL, 'J3DRIVER', '1', 'REALX', 'REAL EXPRESSO', 30, 18081, 1, 'GarcomReal', NULL, 1),
	(6, 'AGB', 'http://127.0.0.1:18083/int4.pl?op=', NULL, 'AGUIA', 'aguia', 'AGUIA', 'AGUIA BRANCA', 30, 18083, 1, 'GarcomAguia', NULL, 1),
	(7, 'EUC', 'http://127.0.0.1:18082/', NULL, 'eucatur-id', 'eucatur-key', 'EUCAT', 'EUCATUR', 30, 18082, 1, 'EUCATUR', NULL, 1),
	(8, 'CDS', 'http://127.0.0.1:18084/', NULL, 'cruzeiro', 'cruzeiro', 'CRUZS', 'CRUZEIRO DO SUL', 30, 18084, 1, 'GarcomCruzeiroDoSul', NULL, 1),
	(63, 'RDS', 'http://127.0.0.1:18086/api/', NULL, 'rodosoft', 'rodosoft', 'RODOS', 'RODOSOFT', 30, 18086, 1, 'Rodosoft', NULL, 1),
	(10, 'VSL', 'http://127.0.0.1:18087/rodoweb/custom/gateway-venda.php?', NULL, 'viasul', 'SENHA_VIASUL', 'VIASU', 'VIA SUL', 30, 18087, 1, 'ViaSul', NULL, 1),
	(11, '30', 'http://127.0.0.1:18081/VentaWebServiceJ3/services/VentaJ3', NULL, 'J3DRIVER', '1', 'MOTTA', 'VIACAO MOTTA', 30, 18081, 1, 'GarcomTotalBus', NULL, 1);
SELECT setval('bo_empresa_onibus_id_empresa_onibus_seq', 100);

-- the company names the gateway shows (matched on code and group)
INSERT INTO empresa (emid, ememp, emgrp, emcod, emsig) VALUES
	(1, 'CAT', 'CATAR', 'CATARINENSE', 'CAT'),
	(2, 'I', 'I', 'ITAPEMIRIM', 'I'),
	(3, 'C', 'C', 'CAICARA', 'C'),
	(4, '10', 'GUANA', 'GUANABARA', '10'),
	(5, '20', 'REALX', 'REAL', '20'),
	(6, 'AGB', 'AGUIA', 'AGUIABRANCA', 'AGB'),
	(75, 'EUC', 'EUCAT', 'EUCATUR', 'EUC'),
	(8, 'CDS', 'CRUZS', 'CRUZEIRO', 'CDS'),
	(9, 'RDS', 'RODOS', 'RODOSOFT', 'RDS'),
	(10, 'VSL', 'VIASU', 'VIASUL', 'VSL'),
	(11, '30', 'MOTTA', 'MOTTA', '30');
SELECT setval('empresa_seq', 100);

-- gateway routes: our cities -> the company's own locality codes
INSERT INTO bo_origem_destino (id_empresa_onibus, cod_cidade_origem, cod_cidade_destino, cod_cidade_empresa_origem, cod_cidade_empresa_destino, status) VALUES
	(1, 5, 6, '10', '136', 1), (1, 1, 6, '250', '136', 1), (1, 5, 7, '10', '420', 1), (1, 7, 5, '420', '10', 1), (1, 5, 1, '10', '250', 1), (1, 1, 5, '250', '10', 1),
	(2, 1, 9, '1001', '1003', 1), (2, 1, 2, '1001', '1002', 1), (2, 9, 1, '1003', '1001', 1), (2, 1, 4, '1001', '1004', 1),
	(3, 10, 12, '2001', '2003', 1), (3, 12, 10, '2003', '2001', 1),
	(4, 1, 2, '1001', '1002', 1), (4, 1, 3, '1001', '1003', 1), (4, 2, 1, '1002', '1001', 1), (4, 3, 4, '1003', '1004', 1),
	(5, 1, 4, '1001', '1004', 1),
	(11, 4, 5, '1004', '1005', 1),
	(6, 9, 28, '3201', '3203', 1), (6, 9, 27, '3201', '3202', 1), (6, 28, 9, '3203', '3201', 1),
	(7, 13, 14, '1001', '1002', 1), (7, 13, 16, '1001', '1004', 1), (7, 16, 13, '1004', '1001', 1),
	(8, 17, 19, '10', '12', 1), (8, 17, 18, '10', '13', 1), (8, 19, 17, '12', '10', 1), (8, 17, 13, '10', '20', 1),
	(63, 20, 21, '4314902', '4305108', 1), (63, 20, 22, '4314902', '4309100', 1), (63, 22, 20, '4309100', '4314902', 1), (63, 20, 23, '4314902', '4314407', 1),
	(10, 20, 25, '101', '103', 1), (10, 20, 24, '101', '102', 1), (10, 25, 20, '103', '101', 1), (10, 20, 26, '101', '104', 1);

-- company locality codes -> our cities (itineraries, repair routine)
INSERT INTO bo_localidade_empresa (id_localidade_empresa, id_empresa_onibus, cod_cidade, cod_localidade_empresa, nom_localidade_empresa, cod_empresa_onibus) VALUES
	(1, 1, 5, '10', 'CURITIBA', NULL), (2, 1, 6, '136', 'JOINVILLE', NULL), (3, 1, 1, '250', 'SAO PAULO', NULL),
	(4, 1, 7, '420', 'FLORIANOPOLIS', NULL), (5, 1, 8, '310', 'PONTA GROSSA', NULL),
	(6, 2, 1, '1001', 'SAO PAULO', 'I'), (7, 2, 2, '1002', 'RIO DE JANEIRO', 'I'), (8, 2, 9, '1003', 'VITORIA', 'I'), (9, 2, 4, '1004', 'BELO HORIZONTE', 'I'),
	(10, 3, 10, '2001', 'FORTALEZA', 'C'), (11, 3, 11, '2002', 'PARNAIBA', 'C'), (12, 3, 12, '2003', 'TERESINA', 'C'),
	(13, 4, 1, '1001', 'SAO PAULO', NULL), (14, 4, 2, '1002', 'RIO DE JANEIRO', NULL), (15, 4, 3, '1003', 'SAO JOSE DOS CAMPOS', NULL),
	(16, 5, 1, '1001', 'SAO PAULO', NULL), (17, 5, 4, '1004', 'BELO HORIZONTE', NULL),
	(18, 11, 4, '1004', 'BELO HORIZONTE', NULL), (19, 11, 5, '1005', 'CURITIBA', NULL),
	(20, 6, 9, '3201', 'VITORIA', NULL), (21, 6, 27, '3202', 'COLATINA', NULL), (22, 6, 28, '3203', 'GOVERNADOR VALADARES', NULL), (23, 6, 29, '3204', 'GUARAPARI', NULL),
	(24, 7, 13, '1001', 'PORTO VELHO', NULL), (25, 7, 14, '1002', 'ARIQUEMES', NULL), (26, 7, 15, '1003', 'JI-PARANA', NULL), (27, 7, 16, '1004', 'VILHENA', NULL),
	(28, 8, 17, '10', 'RIO BRANCO', NULL), (29, 8, 18, '13', 'SENA MADUREIRA', NULL), (30, 8, 19, '12', 'CRUZEIRO DO SUL', NULL), (31, 8, 13, '20', 'PORTO VELHO', NULL),
	(32, 63, 20, '4314902', 'PORTO ALEGRE', NULL), (33, 63, 21, '4305108', 'CAXIAS DO SUL', NULL), (34, 63, 22, '4309100', 'GRAMADO', NULL), (35, 63, 23, '4314407', 'PELOTAS', NULL),
	(36, 10, 20, '101', 'PORTO ALEGRE', NULL), (37, 10, 24, '102', 'SANTA CRUZ DO SUL', NULL), (38, 10, 25, '103', 'SANTA MARIA', NULL), (39, 10, 26, '104', 'URUGUAIANA', NULL);
SELECT setval('bo_localidade_empresa_fcseq', 100);

-- RodoSoft reservations never confirmed (repair routine): one past the 30-minute cut-off, one within it
-- (dated ahead so it stays within it however long the program runs)
INSERT INTO bo_reserva_bilhete (id_reserva, data_reserva, origem, destino, servico, assento, empresa_onibus, email, agencia, usuario, expirou, data_viagem, empresa_id, auxiliar) VALUES
	(9001, '2020-01-10 10:00', '4314902', '4305108', '1010', 5, 'RDS', 'SABREreparo9001', 'J3', 'agencia', false, '2020-01-20 07:00', 9, '4314902|4305108|2020-01-20 07:00|1010/2020-01-20|900001|9000000001'),
	(9002, now() + interval '1 day', '4314902', '4305108', '1010', 6, 'RDS', 'SABREreparo9002', 'J3', 'agencia', false, '2020-01-20 07:00', 9, '4314902|4305108|2020-01-20 07:00|1010/2020-01-20|900002|9000000002');
