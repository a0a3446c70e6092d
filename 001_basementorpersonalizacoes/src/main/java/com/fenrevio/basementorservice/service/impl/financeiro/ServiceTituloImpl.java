package com.fenrevio.basementorservice.service.impl.financeiro;

import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorservice.dao.interfaces.DaoTitulo;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTitulo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceTituloImpl extends ServiceGenericEntityImpl<Titulo, Long> implements ServiceTitulo {

    @Autowired
    public ServiceTituloImpl(DaoTitulo dao) {
        super(dao);
    }

    @Override
    public Titulo getByCodigoAuxiliar(String codigoAuxiliar) {
        return ((DaoTitulo) getGenericDao()).getByCodigoAuxiliar(codigoAuxiliar);
    }

    @Override
    public Titulo saveOrUpdate(Titulo titulo) {
        // Os lancamentos gerenciais chegam sem o titulo; liga-os antes de gravar em cascata.
        titulo.getLancCtbGerencial().forEach(l -> l.setTitulo(titulo));
        return super.saveOrUpdate(titulo);
    }
}
