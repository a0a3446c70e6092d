-- Entidades compartilhadas: framework (usuarios, menu, pesquisa) e cadastros base.
create table grupo (identificador bigserial primary key, descricao varchar);
create table usuario (identificador bigserial primary key, versao integer, nome varchar not null, senha varchar,
  grupo_identificador bigint references grupo);
create table nodo (identificador bigserial primary key, descricao varchar, pathweb varchar, bloqueado smallint);
create table nodogrupo (identificador bigserial primary key, idnodogrupopai bigint, idgrupousuarios bigint,
  nodo_identificador bigint references nodo);
create table searchclass (identificador bigserial primary key, voclass varchar, nodo_identificador bigint references nodo);
create table searchclassfield (identificador bigserial primary key, searchclass_identificador bigint references searchclass,
  pathfield varchar, fieldclass varchar, descricao varchar);

create table pessoacomplemento (identificador bigserial primary key, cnpj varchar);
create table pessoa (identificador bigserial primary key, versao integer, nome varchar, cpfcnpj varchar, ativo smallint,
  complemento_identificador bigint references pessoacomplemento);
create table empresa (identificador bigserial primary key, versao integer,
  pessoa_identificador bigint not null references pessoa);
create table setorempresa (identificador bigserial primary key, versao integer, nome varchar not null,
  empresa_identificador bigint not null references empresa);
create table tipoestrategiafila (identificador bigserial primary key, descricao varchar, codigo smallint);
create table subsetorempresa (identificador bigserial primary key, versao integer, nome varchar not null,
  setorempresa_identificador bigint not null references setorempresa,
  tipoestrategiafila_identificador bigint references tipoestrategiafila);
create table centroatendsubsetempresa (identificador bigserial primary key, versao integer, descricao varchar not null,
  subsetorempresa_identificador bigint not null references subsetorempresa);
create table protocoloatendimentostatus (identificador bigserial primary key, versao integer, descricao varchar not null,
  tipo smallint not null);
create table optouchaccess (identificador bigserial primary key, versao integer,
  statusaguardando_identificador bigint references protocoloatendimentostatus,
  statusatendimento_identificador bigint references protocoloatendimentostatus);
create table tipopessoacontacesso (identificador bigserial primary key, versao integer, descricao varchar not null);

-- Grupo e raiz do menu com identificador fixo 1: os nodos dos cadastros sao filhos do nodogrupo 1.
-- A raiz tem pai 0 (o no "0" do ContMenu), assim vem primeiro na ordem por idNodoGrupoPai.
insert into grupo (identificador, descricao) values (1, 'Administradores');
insert into nodo (identificador, descricao, pathweb, bloqueado) values (1, 'Mentor', 'welcome', 0);
insert into nodogrupo (identificador, idnodogrupopai, idgrupousuarios, nodo_identificador) values (1, 0, 1, 1);
alter sequence grupo_identificador_seq restart with 2;
alter sequence nodo_identificador_seq restart with 2;
alter sequence nodogrupo_identificador_seq restart with 2;
