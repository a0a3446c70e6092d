-- Fila do touch access: aberturas de centros de atendimento e protocolos (senhas emitidas pelos totens).
create table abertenccentroatendcontacesso (identificador bigserial primary key, versao integer,
  usuario_identificador bigint not null references usuario,
  centroatendimento_identificador bigint not null references centroatendsubsetempresa,
  statusabertenc smallint not null, dataabertura timestamp, datafechamento timestamp);
create table protocoloatendimento (identificador bigserial primary key, versao integer, numero integer,
  subsetorempresa_identificador bigint not null references subsetorempresa,
  tipopessoa_identificador bigint references tipopessoacontacesso, codigocartao varchar,
  statusprotocolo_identificador bigint not null references protocoloatendimentostatus,
  abertenccentroatend_identificador bigint references abertenccentroatendcontacesso,
  dataatendimento timestamp not null, datainatendimento timestamp, datafimatendimento timestamp);
create index protocoloatendimento_fila on protocoloatendimento (subsetorempresa_identificador, statusprotocolo_identificador, dataatendimento);
create index protocoloatendimento_cartao on protocoloatendimento (codigocartao, dataatendimento);

-- Menu (filhos do nodogrupo raiz 1 do grupo 1); os dois formularios tambem com pesquisa.
with f (descricao, pathweb) as (values
    ('Abertura Centro Atendimento', 'abert-cenatendimento'),
    ('Funcoes Centro Atendimento', 'protocolo-atendimento'),
    ('Estatisticas', 'estatisticas'),
    ('Estatisticas - Resumo', 'estatisticas-summary'),
    ('Consultar Protocolo Atendimento', 'consultar-protocoloco-atendimento')),
n as (insert into nodo (descricao, pathweb, bloqueado) select descricao, pathweb, 0 from f returning identificador, pathweb)
insert into nodogrupo (idnodogrupopai, idgrupousuarios, nodo_identificador) select 1, 1, identificador from n;
with f (pathweb, voclass, pathfield, descricao) as (values
    ('abert-cenatendimento', 'AbertEncCentroAtendContAcesso', 'centroAtendimento.descricao', 'Centro Atendimento'),
    ('protocolo-atendimento', 'ProtocoloAtendimento', 'codigoCartao', 'Cartao')),
s as (insert into searchclass (voclass, nodo_identificador)
    select 'com.fenrevio.basementor.model.vo.' || f.voclass, n.identificador from f join nodo n using (pathweb)
    returning identificador, voclass)
insert into searchclassfield (searchclass_identificador, pathfield, fieldclass, descricao)
select s.identificador, f.pathfield, 'java.lang.String', f.descricao from f join s on s.voclass = 'com.fenrevio.basementor.model.vo.' || f.voclass;
