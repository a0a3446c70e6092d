-- Cadastros touch access (parte b): TV, totem, opcoes de personalizacao

create table tvchamada (
    identificador bigserial primary key,
    versao integer,
    descricao varchar(255) not null
);

create table tvchamadasetorempresa (
    identificador bigserial primary key,
    tvchamada_identificador bigint references tvchamada,
    setorempresa_identificador bigint references setorempresa
);
