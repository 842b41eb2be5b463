/*
 * Converts one property record of a party cross-reference between its transfer object and its
 * persistence model; MapperPartyCrossReference calls it for each nested property in both
 * directions. Its key is the parent's four key fields plus a property code. Both directions copy
 * those five fields together with a type and string, date and decimal values one to one between
 * DTO and DAO. There are no nested children to process.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyCrossReferenceProperty;
import dtv.xst.dao.crm.IPartyCrossReferenceProperty;
import dtv.xst.dao.crm.PartyCrossReferencePropertyId;
import dtv.xst.dao.crm.impl.PartyCrossReferencePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPartyCrossReferenceProperty extends AbstractCleanDTOMapper {
    /**
     * Shared instance, set once by the winning compare-and-set in getInstance.
     */
    private static AtomicReference<MapperPartyCrossReferenceProperty> ATOMICINSTANCE = new AtomicReference<MapperPartyCrossReferenceProperty>();

    public static MapperPartyCrossReferenceProperty getInstance() {
        MapperPartyCrossReferenceProperty mapper = ATOMICINSTANCE.get();
        // If two threads race, only one candidate is stored and the losing thread returns the
        // stored one, so all callers share it.
        if (mapper == null) {
            mapper = new MapperPartyCrossReferenceProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The parent mapper looks up existing child models with the id built here, so a DTO reaches
     * its existing model only when all five fields, property code included, match that model's
     * object id.
     */
    public PartyCrossReferencePropertyId createModelId(PartyCrossReferenceProperty argDto) throws Exception {
        PartyCrossReferencePropertyId id = new PartyCrossReferencePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setParentPartyId(argDto.getParentPartyId());
        id.setChildPartyId(argDto.getChildPartyId());
        id.setPartyRelationshipTypeCode(argDto.getPartyRelationshipTypeCode());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IPartyCrossReferenceProperty dtoToModel(PartyCrossReferenceProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPartyCrossReferenceProperty dtoToModel(PartyCrossReferenceProperty argDto, IPartyCrossReferenceProperty argModel, PartyCrossReferencePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPartyCrossReferenceProperty dtoToModelImpl(PartyCrossReferenceProperty argDto, IPartyCrossReferenceProperty argModel, PartyCrossReferencePropertyId argModelId) throws Exception {
        PartyCrossReferenceProperty dto = argDto;
        IPartyCrossReferenceProperty model = argModel;
        PartyCrossReferencePropertyId modelId = null;

        if (dto == null) {
            return null;
        }
        // A caller-supplied id takes precedence, while the DAO key fields below are copied from
        // the DTO, so the id and DTO should carry the same key.
        modelId = argModelId != null ? argModelId : createModelId(dto);
        model = model != null ? model : procureModel(modelId, IPartyCrossReferenceProperty.class);

        super.dtoToModelImpl(dto, model, modelId);

        // The cast fails with ClassCastException unless the model is backed by
        // PartyCrossReferencePropertyDAO.
        PartyCrossReferencePropertyDAO theDao = (PartyCrossReferencePropertyDAO)((IDataModelImpl) model).getDAO();

        theDao.setOrganizationId(dto.getOrganizationId());
        theDao.setParentPartyId(dto.getParentPartyId());
        theDao.setChildPartyId(dto.getChildPartyId());
        theDao.setPartyRelationshipTypeCode(dto.getPartyRelationshipTypeCode());
        theDao.setPropertyCode(dto.getPropertyCode());
        // Type and all three value fields are copied unconditionally, whichever value the type
        // actually uses.
        theDao.setType(dto.getType());
        theDao.setStringValue(dto.getStringValue());
        theDao.setDateValue(dto.getDateValue());
        theDao.setDecimalValue(dto.getDecimalValue());

        return model;
    }

    public PartyCrossReferenceProperty modelToDto(IPartyCrossReferenceProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PartyCrossReferenceProperty modelToDtoImpl(IPartyCrossReferenceProperty argModel, PartyCrossReferenceProperty argDto) throws Exception {
        IPartyCrossReferenceProperty model = argModel;
        PartyCrossReferenceProperty dto = argDto;

        if (model == null) {
            return null;
        }
        // A new DTO is created when none is given, which is always the case through modelToDto.
        dto = dto != null ? dto : new PartyCrossReferenceProperty();

        super.modelToDtoImpl(model, dto);

        PartyCrossReferencePropertyDAO theDao = (PartyCrossReferencePropertyDAO)((IDataModelImpl) model).getDAO();

        dto.setOrganizationId(theDao.getOrganizationId());
        dto.setParentPartyId(theDao.getParentPartyId());
        dto.setChildPartyId(theDao.getChildPartyId());
        dto.setPartyRelationshipTypeCode(theDao.getPartyRelationshipTypeCode());
        dto.setPropertyCode(theDao.getPropertyCode());
        dto.setType(theDao.getType());
        dto.setStringValue(theDao.getStringValue());
        dto.setDateValue(theDao.getDateValue());
        dto.setDecimalValue(theDao.getDecimalValue());

        return dto;
    }
}
