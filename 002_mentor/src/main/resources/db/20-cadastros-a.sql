-- Cadastros: BI, Especie, Fabricante, pessoas e tipos do controle de acesso, cartoes; Usuario.pessoa
create table BusinessIntelligence (identificador bigserial primary key, versao integer, descricao varchar(255) not null);
create table Especie (identificador bigserial primary key, versao integer, descricao varchar(255) not null,
  empresa_identificador bigint references Empresa, dataCadastro timestamp);
create table Fornecedor (identificador bigserial primary key, nome varchar(255));
create table Fabricante (identificador bigserial primary key, versao integer, nome varchar(255) not null,
  fornecedor_identificador bigint references Fornecedor);
create table TipoIdentContAcesso (identificador bigserial primary key, versao integer, descricao varchar(255) not null,
  codigo smallint not null);
create table CartaoIdentContAcesso (identificador bigserial primary key, versao integer, codigo varchar(255) not null);
create table PessoaContAcesso (identificador bigserial primary key, versao integer, nome varchar(255) not null,
  tipoPessoa_identificador bigint references TipoPessoaContAcesso);
create table PessoaIndentContAcesso (identificador bigserial primary key,
  pessoa_identificador bigint references PessoaContAcesso,
  tipoIdentificacao_identificador bigint references TipoIdentContAcesso,
  cartao_identificador bigint references CartaoIdentContAcesso);
create table TipoAtendimentoContAcesso (identificador bigserial primary key, versao integer, descricao varchar(255) not null,
  tipoIdentificacao_identificador bigint references TipoIdentContAcesso);
create table TipoAtendTipoPessoaContAcesso (identificador bigserial primary key,
  tipoAtendContAcesso_identificador bigint references TipoAtendimentoContAcesso,
  tipoPessoa_identificador bigint references TipoPessoaContAcesso);
alter table Usuario add column pessoa_identificador bigint references PessoaContAcesso;

-- Um Nodo de menu (filho do NodoGrupo raiz 1 do Grupo 1) e uma SearchClass com seus campos por formulario
with f (nodo, pathWeb, voClass, pathField, campo) as (values
    ('Business Intelligence', 'business_intelligence', 'BusinessIntelligence', 'descricao', 'Descricao'),
    ('Especie', 'especie', 'Especie', 'descricao', 'Descricao'),
    ('Fabricante', 'fabricante', 'Fabricante', 'nome', 'Nome'),
    ('Pessoa Controle Acesso', 'pessoa-controle-acesso', 'PessoaContAcesso', 'nome', 'Nome'),
    ('Tipo Atendimento Controle Acesso', 'tipo-atend-cont-acesso', 'TipoAtendimentoContAcesso', 'descricao', 'Descricao'),
    ('Tipo Identificacao Pessoa', 'tipo-identificacao-pessoa', 'TipoIdentContAcesso', 'descricao', 'Descricao'),
    ('Tipo Pessoa', 'tipo-pessoa', 'TipoPessoaContAcesso', 'descricao', 'Descricao'),
    ('Cartao Identificacao', 'cartao_identificacao', 'CartaoIdentContAcesso', 'codigo', 'Codigo'),
    ('Empresa', 'empresa', 'Empresa', 'pessoa.nome', 'Nome'),
    ('Usuario', 'usuario', 'Usuario', 'nome', 'Nome')),
n as (insert into Nodo (descricao, pathWeb, bloqueado) select nodo, pathWeb, 0 from f returning identificador, pathWeb),
g as (insert into NodoGrupo (idNodoGrupoPai, idGrupoUsuarios, nodo_identificador) select 1, 1, identificador from n),
s as (insert into SearchClass (voClass, nodo_identificador)
    select 'com.fenrevio.basementor.model.vo.' || voClass, identificador from f join n using (pathWeb) returning identificador, voClass)
insert into SearchClassField (searchClass_identificador, pathField, fieldClass, descricao)
select s.identificador, pathField, 'java.lang.String', campo from f join s on s.voClass = 'com.fenrevio.basementor.model.vo.' || f.voClass;
insert into SearchClassField (searchClass_identificador, pathField, fieldClass, descricao)
select identificador, 'pessoa.complemento.cnpj', 'java.lang.String', 'CNPJ' from SearchClass where voClass = 'com.fenrevio.basementor.model.vo.Empresa';
