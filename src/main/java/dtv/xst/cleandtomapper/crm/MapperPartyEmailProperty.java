/*
 * Converts one property record of a party e-mail between its transfer object and its persistence
 * model; MapperPartyEmail calls it for each nested property. Its key is the e-mail's organization,
 * party and sequence plus a property code. Both directions copy those fields together with a type
 * and string, date and decimal values one to one between DTO and DAO.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyEmailProperty;
import dtv.xst.dao.crm.IPartyEmailProperty;
import dtv.xst.dao.crm.PartyEmailPropertyId;
import dtv.xst.dao.crm.impl.PartyEmailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPartyEmailProperty extends AbstractCleanDTOMapper {
    /**
     * Shared instance, stored once by getInstance.
     */
    private static AtomicReference<MapperPartyEmailProperty> ATOMICINSTANCE = new AtomicReference<MapperPartyEmailProperty>();

    public static MapperPartyEmailProperty getInstance() {
        MapperPartyEmailProperty mapper = ATOMICINSTANCE.get();
        // A losing thread in the compare-and-set race discards its candidate and returns the
        // stored mapper.
        if (mapper == null) {
            mapper = new MapperPartyEmailProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The parent mapper finds an existing child model only when this four-field id matches that
     * model's object id.
     */
    public PartyEmailPropertyId createModelId(PartyEmailProperty argDto) throws Exception {
        PartyEmailPropertyId id = new PartyEmailPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());
        id.setSequence(argDto.getSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IPartyEmailProperty dtoToModel(PartyEmailProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPartyEmailProperty dtoToModel(PartyEmailProperty argDto, IPartyEmailProperty argModel, PartyEmailPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPartyEmailProperty dtoToModelImpl(PartyEmailProperty argDto, IPartyEmailProperty argModel, PartyEmailPropertyId argModelId) throws Exception {
        PartyEmailProperty dto = argDto;
        IPartyEmailProperty model = argModel;
        PartyEmailPropertyId modelId = null;

        if (dto == null) {
            return null;
        }
        // A caller-supplied id wins over the derived one, but the DAO key fields are still copied
        // from the DTO, so they should agree.
        modelId = argModelId != null ? argModelId : createModelId(dto);
        model = model != null ? model : procureModel(modelId, IPartyEmailProperty.class);

        super.dtoToModelImpl(dto, model, modelId);

        // Throws ClassCastException unless the model is backed by PartyEmailPropertyDAO.
        PartyEmailPropertyDAO theDao = (PartyEmailPropertyDAO)((IDataModelImpl) model).getDAO();

        theDao.setOrganizationId(dto.getOrganizationId());
        theDao.setPartyId(dto.getPartyId());
        theDao.setSequence(dto.getSequence());
        theDao.setPropertyCode(dto.getPropertyCode());
        // Type and all three value fields are copied regardless of which one the type uses.
        theDao.setType(dto.getType());
        theDao.setStringValue(dto.getStringValue());
        theDao.setDateValue(dto.getDateValue());
        theDao.setDecimalValue(dto.getDecimalValue());

        return model;
    }

    public PartyEmailProperty modelToDto(IPartyEmailProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PartyEmailProperty modelToDtoImpl(IPartyEmailProperty argModel, PartyEmailProperty argDto) throws Exception {
        IPartyEmailProperty model = argModel;
        PartyEmailProperty dto = argDto;

        if (model == null) {
            return null;
        }
        // A new DTO is created when none is passed, as modelToDto always does.
        dto = dto != null ? dto : new PartyEmailProperty();

        super.modelToDtoImpl(model, dto);

        PartyEmailPropertyDAO theDao = (PartyEmailPropertyDAO)((IDataModelImpl) model).getDAO();

        dto.setOrganizationId(theDao.getOrganizationId());
        dto.setPartyId(theDao.getPartyId());
        dto.setSequence(theDao.getSequence());
        dto.setPropertyCode(theDao.getPropertyCode());
        dto.setType(theDao.getType());
        dto.setStringValue(theDao.getStringValue());
        dto.setDateValue(theDao.getDateValue());
        dto.setDecimalValue(theDao.getDecimalValue());

        return dto;
    }
}
