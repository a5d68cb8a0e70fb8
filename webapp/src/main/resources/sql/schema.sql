-- Schema of the j3driver database (PostgreSQL): every table, column and sequence the entities,
-- DAOs and native queries name. Identity ids are the first column of their table.

-- REST API (/rj/...)

CREATE TABLE parametros_api (
	parametros_api_id serial PRIMARY KEY,
	endereco varchar(255),
	usuario varchar(255),
	senha varchar(255),
	token_x_tenant_id varchar(255)
);

CREATE TABLE api_empresas (
	api_empresas_id serial PRIMARY KEY,
	empresa_id_tbus varchar(255)
);

CREATE TABLE parametros (
	parametros_id serial PRIMARY KEY,
	chave varchar(100) NOT NULL UNIQUE,
	valor varchar(255)
);

CREATE TABLE parametros_xml (
	parametros_xml_id serial PRIMARY KEY,
	grupo varchar(30) NOT NULL,
	interface_xml_passagens varchar(30) NOT NULL,
	url varchar(255),
	usuario varchar(100),
	senha varchar(100),
	programa_preco varchar(30),
	bpe_servidor varchar(255),
	bpe_cnpj varchar(20),
	servidor_consulta boolean NOT NULL DEFAULT false
);

-- the id is given by the application (LocalidadeService)
CREATE TABLE localidade (
	localidade_id integer PRIMARY KEY,
	codigo varchar(30),
	cidade varchar(100),
	estado varchar(2),
	pais varchar(2),
	ativa boolean DEFAULT true
);

CREATE TABLE xml_deshas (
	desde varchar(30) NOT NULL,
	hasta varchar(30) NOT NULL
);

CREATE TABLE servicos_ws (
	servicos_ws_id serial PRIMARY KEY,
	data_pedido timestamp,
	nome_empresa varchar(255),
	grupo varchar(30),
	cod_corrida varchar(60),
	data_saida varchar(30),
	data_saida_servico varchar(30),
	hora_saida varchar(30),
	hora_chagada varchar(30),
	dia_chegada varchar(30),
	origem varchar(30),
	destino varchar(30),
	preco varchar(30),
	tarifa varchar(30),
	pedagio varchar(30),
	seguro varchar(30),
	taxa_embarque varchar(30),
	outros varchar(30),
	pricing varchar(30),
	segurow2iid varchar(30),
	segurow2ikm varchar(30),
	segurow2i varchar(30),
	empresa_id integer,
	id_ctrl_conexao integer,
	grupo_conexao integer,
	sequencia_conexao integer,
	indice varchar(60),
	auxiliar varchar(255)
);
CREATE INDEX servicos_ws_busca ON servicos_ws (origem, destino, data_saida, cod_corrida);

CREATE TABLE tarifa_servicos_ws (
	tarifa_id serial PRIMARY KEY,
	origem varchar(30),
	destino varchar(30),
	cod_corrida varchar(60),
	grupo varchar(30),
	data_servico varchar(30),
	data_viagem varchar(30),
	categoria_id integer,
	preco varchar(30),
	tarifa varchar(30),
	pedagio varchar(30),
	seguro varchar(30),
	taxa_embarque varchar(30),
	outros varchar(30),
	pricing varchar(30),
	segurow2iid varchar(30),
	segurow2ikm varchar(30),
	segurow2i varchar(30),
	indice varchar(60)
);

CREATE TABLE pedidos_ws (
	pedidos_ws_id serial PRIMARY KEY,
	data_pedido timestamp,
	ficha varchar(100),
	grupo varchar(30),
	pedido varchar(60),
	bilhete varchar(60),
	nome_empresa varchar(255),
	cod_corrida varchar(60),
	data_saida varchar(30),
	data_saida_servico varchar(30),
	hora_saida varchar(30),
	hora_chegada varchar(30),
	dia_chegada varchar(30),
	origem varchar(30),
	destino varchar(30),
	assento varchar(10),
	preco varchar(30),
	tarifa varchar(30),
	pedagio varchar(30),
	seguro varchar(30),
	taxa_embarque varchar(30),
	outros varchar(30),
	pricing varchar(30),
	taxa_conveniencia varchar(30),
	pricing_aplicado varchar(30),
	seguro_w2i varchar(30)
);
CREATE INDEX pedidos_ws_ficha ON pedidos_ws (lower(ficha), grupo);

-- XML gateway (/int4.pl?op=...)

CREATE SEQUENCE bo_cidade_seq;
CREATE TABLE bo_cidade (
	cod_cidade integer PRIMARY KEY,
	nom_cidade varchar(100) NOT NULL,
	cod_estado varchar(2),
	flg_ativo boolean DEFAULT true
);

CREATE SEQUENCE empresa_seq;
CREATE TABLE empresa (
	emid integer PRIMARY KEY,
	ememp varchar(30),
	emgrp varchar(30),
	emcod varchar(100),
	emsig varchar(30)
);

-- ativa and permite_devolucao are 0/1, as the routing queries compare and cast them
CREATE TABLE bo_empresa_onibus (
	id_empresa_onibus serial PRIMARY KEY,
	cod_empresa_onibus varchar(30) NOT NULL,
	ip_as400 varchar(255),
	ip_as400_backup varchar(255),
	nom_usr_as400 varchar(100) NOT NULL,
	pwd_as400 varchar(100),
	biblioteca varchar(30),
	nome_empresa varchar(100) NOT NULL,
	qtd_minu_reserva integer,
	num_porta integer,
	ativa smallint NOT NULL DEFAULT 1,
	backend varchar(30),
	programa_preco varchar(30),
	permite_devolucao smallint DEFAULT 0
);

CREATE SEQUENCE bo_localidade_empresa_fcseq;
CREATE TABLE bo_localidade_empresa (
	id_localidade_empresa integer PRIMARY KEY,
	id_empresa_onibus integer NOT NULL REFERENCES bo_empresa_onibus (id_empresa_onibus),
	cod_cidade integer REFERENCES bo_cidade (cod_cidade),
	cod_localidade_empresa varchar(30),
	nom_localidade_empresa varchar(100),
	cod_empresa_onibus char(1)
);

-- REST routes: localidade rows and a grupo; status is 0/1. The route refresh replaces the
-- localities before the routes, so the locality ids are not foreign keys.
CREATE TABLE origem_destino (
	origem_destino_id serial PRIMARY KEY,
	grupo varchar(30),
	cod_localidade_origem integer,
	cod_localidade_destino integer,
	cod_cidade_empresa_origem varchar(30),
	cod_cidade_empresa_destino varchar(30),
	status smallint NOT NULL DEFAULT 1
);

-- gateway routes: a company and bo_cidade rows; status is 0/1
CREATE SEQUENCE bo_origem_destino_seq;
CREATE TABLE bo_origem_destino (
	bo_origem_destino_id integer PRIMARY KEY DEFAULT nextval('bo_origem_destino_seq'),
	id_empresa_onibus integer NOT NULL REFERENCES bo_empresa_onibus (id_empresa_onibus),
	cod_cidade_origem integer NOT NULL REFERENCES bo_cidade (cod_cidade),
	cod_cidade_destino integer NOT NULL REFERENCES bo_cidade (cod_cidade),
	cod_cidade_empresa_origem varchar(30),
	cod_cidade_empresa_destino varchar(30),
	status smallint NOT NULL DEFAULT 1
);
CREATE INDEX bo_origem_destino_cidades ON bo_origem_destino (cod_cidade_origem, cod_cidade_destino);

CREATE SEQUENCE bo_bloqueio_j3_seq;
CREATE TABLE bo_bloqueio_j3 (
	id_bloqueio_j3 integer PRIMARY KEY,
	id_empresa_onibus integer,
	cod_cidade_empresa_origem varchar(30),
	cod_cidade_empresa_destino varchar(30),
	servico varchar(60)
);

CREATE SEQUENCE bo_bloqueio_usuario_j3_seq;
CREATE TABLE bo_bloqueio_usuario_j3 (
	id_bloqueio_usuario_j3 integer PRIMARY KEY,
	usuario varchar(100),
	consulta boolean,
	viagem boolean,
	reserva boolean
);

CREATE SEQUENCE bo_reserva_bilhete_seq;
CREATE TABLE bo_reserva_bilhete (
	id_reserva integer PRIMARY KEY,
	data_reserva timestamp,
	origem varchar(30),
	destino varchar(30),
	servico varchar(60),
	assento integer,
	empresa_onibus varchar(30),
	email varchar(255),
	agencia varchar(60),
	vlr_tarifa double precision,
	vlr_pedagio double precision,
	vlr_tx_embarque double precision,
	vlr_seguro double precision,
	vlr_outros double precision,
	usuario varchar(100),
	expirou boolean,
	data_viagem timestamp,
	empresa_id integer NOT NULL REFERENCES empresa (emid),
	auxiliar varchar(255),
	reparado boolean
);

CREATE SEQUENCE bo_venda_bilhete_seq;
CREATE TABLE bo_venda_bilhete (
	id_venda integer PRIMARY KEY,
	data_venda timestamp,
	id_transacao varchar(100),
	origem varchar(30),
	destino varchar(30),
	servico varchar(60),
	assento integer,
	empresa_onibus varchar(30),
	empresa_id integer REFERENCES empresa (emid),
	data_viagem timestamp,
	data_cancelamento timestamp,
	num_bilhete varchar(60),
	localizador varchar(60),
	nome varchar(255),
	documento varchar(60),
	cod_forma_pgto varchar(10),
	agencia varchar(60),
	usuario varchar(100),
	vlr_tarifa double precision,
	vlr_pedagio double precision,
	vlr_tx_embarque double precision,
	vlr_seguro double precision,
	vlr_outros double precision,
	identificacao_venda integer,
	agencia_cancelamento integer,
	usuario_cancelamento varchar(100),
	auxiliar varchar(255)
);

CREATE SEQUENCE servicos_j3_seq;
CREATE TABLE servicos_j3 (
	servicos_j3_id integer PRIMARY KEY,
	data_pedido timestamp,
	nome_empresa varchar(255),
	grupo varchar(30),
	cod_corrida varchar(60),
	data_saida varchar(30),
	data_saida_servico varchar(30),
	hora_saida varchar(10),
	hora_chagada varchar(10),
	dia_chegada varchar(10),
	origem varchar(30),
	destino varchar(30),
	preco varchar(30),
	tarifa varchar(30),
	pedagio varchar(30),
	seguro varchar(30),
	taxa_embarque varchar(30),
	outros varchar(30),
	pricing varchar(30),
	preco_total varchar(30)
);

CREATE SEQUENCE infoadicage_seq;
CREATE TABLE infoadicage (
	id_infoadicage integer PRIMARY KEY,
	num_proc varchar(60),
	nome_solicitante varchar(255),
	posto varchar(60),
	viajante_dep varchar(60),
	viajante_mat varchar(60),
	viajante_custo varchar(60),
	id_transacao varchar(100)
);
