-- Cadastros touch access (parte b): TV, totem e opcoes de personalizacao.
create table tvchamada (identificador bigserial primary key, versao integer, descricao varchar not null);
create table tvchamadasetorempresa (identificador bigserial primary key,
  tvchamada_identificador bigint references tvchamada, setorempresa_identificador bigint references setorempresa);
create table totemcontacesso (identificador bigserial primary key, versao integer, descricao varchar not null,
  empresa_identificador bigint not null references empresa);
create table opcoespersonalizacao (identificador bigserial primary key, versao integer);
create table labelopcoespersonalizacao (identificador bigserial primary key,
  opcoespersonalizacao_identificador bigint references opcoespersonalizacao, chave varchar not null, texto varchar);
