/*
 * Copies a municipality property row between its transfer object and its persistent model, in both
 * directions, with no child objects to follow. MapperPafAddressMunicipality calls it once per
 * property and passes a model and id it has already matched. The one-argument overloads start from
 * nulls, so the id comes from the DTO and the model from procureModel. Both directions copy the
 * same seven fields: the three key parts, the type, and one value slot each for string, date and
 * decimal.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafAddressMunicipalityProperty;
import dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipalityProperty;
import dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPafAddressMunicipalityProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafAddressMunicipalityProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Uses the same lock-free publishing as the other mappers: the first successful compareAndSet
     * from null decides the shared instance.
     */
    public static MapperPafAddressMunicipalityProperty getInstance() {
        MapperPafAddressMunicipalityProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafAddressMunicipalityProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key has three parts: organization, municipality and property code, so two properties of
     * one municipality differ only by code. A null argDto throws NullPointerException here.
     */
    public PafAddressMunicipalityPropertyId createModelId(PafAddressMunicipalityProperty argDto) throws Exception {
        PafAddressMunicipalityPropertyId id = new PafAddressMunicipalityPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setMunicipalityId(argDto.getMunicipalityId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IPafAddressMunicipalityProperty dtoToModel(PafAddressMunicipalityProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafAddressMunicipalityProperty dtoToModel(PafAddressMunicipalityProperty argDto, IPafAddressMunicipalityProperty argModel, PafAddressMunicipalityPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPafAddressMunicipalityProperty dtoToModelImpl(PafAddressMunicipalityProperty argDto, IPafAddressMunicipalityProperty argModel, PafAddressMunicipalityPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The municipality mapper passes the id it already computed, so on that path createModelId
        // is not called a second time.
        PafAddressMunicipalityPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IPafAddressMunicipalityProperty.class);
        }

        // Base copying comes first, and the DAO setters below then overwrite any field it also
        // touched.
        super.dtoToModelImpl(argDto, argModel, modelId);
		
		// The cast through Object defers the type check to run time, where a model without this
		// DAO type raises ClassCastException.
		PafAddressMunicipalityPropertyDAO theDao = (PafAddressMunicipalityPropertyDAO)(Object)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setMunicipalityId(argDto.getMunicipalityId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public PafAddressMunicipalityProperty modelToDto(IPafAddressMunicipalityProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PafAddressMunicipalityProperty modelToDtoImpl(IPafAddressMunicipalityProperty argModel, PafAddressMunicipalityProperty argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            // When no target DTO is given, a new one is built, so modelToDto never alters an
            // object the caller already holds.
            argDto = new PafAddressMunicipalityProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
		
        PafAddressMunicipalityPropertyDAO theDao = (PafAddressMunicipalityPropertyDAO)(Object)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setMunicipalityId(theDao.getMunicipalityId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
