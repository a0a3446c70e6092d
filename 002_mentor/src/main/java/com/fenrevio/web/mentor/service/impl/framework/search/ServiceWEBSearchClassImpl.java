/*
 * Runs configured searches and turns raw query rows into a TempSearchResult. searchData first
 * resolves the bean property that holds the id of the searched class. It then asks DaoSearchClass
 * for rows as maps and adds one header per search field. Finally it adds one result row per map,
 * with columns in the same field order as the headers. Each row also gets an edit URL when the
 * search class is linked to a Nodo.
 */
package com.fenrevio.web.mentor.service.impl.framework.search;

import com.fenrevio.basementor.model.impl.TempSearchResult;
import com.fenrevio.basementor.model.vo.SearchClass;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceSearchClass;
import com.fenrevio.basementortools.tools.finder.FinderRestrictionsFactory;
import com.fenrevio.basementortools.tools.finder.OpFinder;
import com.fenrevio.web.mentor.configuration.ConfURL;
import com.fenrevio.web.mentor.dao.interfaces.DaoSearchClass;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.persistence.Id;

import org.apache.commons.lang3.reflect.MethodUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceWEBSearchClassImpl extends ServiceGenericEntityImpl<SearchClass, Long> implements ServiceSearchClass {

    @Autowired
    public ServiceWEBSearchClassImpl(DaoSearchClass genericDao) {
        super(genericDao);
    }

    @Override
    public SearchClass findByVOClass(String voClass) {
        // The generic DAO is cast because only DaoSearchClass declares these queries; the
        // constructor only ever passes that type.
        return ((DaoSearchClass) getGenericDao()).findByVOClass(voClass);
    }

    @Override
    public TempSearchResult searchData(TempSearchResult temp, Class<?> voClass) {
        String idField = getIDField(voClass);
        // The id property name is passed along so the DAO can return it as a map key, which
        // setValues reads back.
        List<Map<String, Object>> data = ((DaoSearchClass) getGenericDao()).searchData(temp, idField);
        setHeader(data, temp);
        setValues(data, temp, idField);
        return temp;
    }

    private void setValues(List<Map<String, Object>> data, TempSearchResult temp, String idField) {
        for (Map<String, Object> m : data) {
            TempSearchResult.TempSearchResultRow row = temp.new TempSearchResultRow();
            // A map without the id key yields the text "null" as the identifier.
            row.setIdentificador(String.valueOf(m.get(idField)));
            if (temp.getSearchClass().getNodo() != null) {
                row.setResourceURL(ConfURL.getURLEdit(temp.getSearchClass().getNodo().getPathWeb(), row.getIdentificador()));
            }
            temp.getSearchClass().getSearchFields().forEach(field -> {
                TempSearchResult.TempSearchResultRowColumn h = temp.new TempSearchResultRowColumn();
                // Values are looked up by the field's identifier as text, so the DAO's map keys
                // must use the same form.
                h.setValue(m.get(field.getIdentificador().toString()));
                h.setFormattedValue(getFormattedValue(h));
                // Columns follow getSearchFields order, which is also the header order, so column
                // i lines up with header i.
                row.getCollumns().add(h);

            });
            temp.addValue(row);
        }
    }

    private void setHeader(List<Map<String, Object>> data, TempSearchResult temp) {
        temp.getSearchClass().getSearchFields().forEach(field -> {
            // Headers depend only on the configured fields, so an empty result still gets its full
            // header row.
            TempSearchResult.TempSearchResultHeader h = temp.new TempSearchResultHeader(field.getDescricao());
            temp.addHeader(h);
        });
    }

    private String getFormattedValue(TempSearchResult.TempSearchResultRowColumn h) {
        if (h.getValue() == null) {
            return null;
        }
        // The formatter is chosen from the value's runtime class, so a Long and an Integer in one
        // column may be formatted differently.
        OpFinder<Object> op = FinderRestrictionsFactory.getRestrictions(h.getValue().getClass());
        return op.convertValueToString(h.getValue());
    }

    private String getIDField(Class<?> voClass) {

        // Only methods are searched for @Id, not fields; a class with no annotated method makes
        // index 0 throw ArrayIndexOutOfBoundsException.
        Method idMethod = MethodUtils.getMethodsWithAnnotation(voClass, Id.class)[0];

        try {
            BeanInfo info = Introspector.getBeanInfo(voClass);
            for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
                // The annotated method is matched against both the setter and the getter of each
                // property, so an @Id on getCodigo gives "codigo".
                if (idMethod.equals(pd.getWriteMethod()) || idMethod.equals(pd.getReadMethod())) {
                    return pd.getName();
                }
            }
        } catch (IntrospectionException e) {
            doLogError(e);
            throw new RuntimeException(e);
        }
        // Reached only when no property uses the annotated method as its getter or setter.
        return null;
    }
}
