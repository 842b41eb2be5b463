/*
 * Converts a party e-mail record between its transfer object and its persistence model in both
 * directions. Nested property records are delegated to MapperPartyEmailProperty. Going in, the key
 * is built from organization, party and sequence, and a model is reused or procured for it. The
 * address, type, format, contact and primary fields are written to its DAO, and the property list
 * is rebuilt while existing children with matching ids are reused. Going out, a DTO is filled from
 * the DAO and given a newly built property list.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyEmail;
import dtv.xst.cleandto.crm.PartyEmailProperty;
import dtv.xst.dao.crm.IPartyEmail;
import dtv.xst.dao.crm.IPartyEmailProperty;
import dtv.xst.dao.crm.PartyEmailId;
import dtv.xst.dao.crm.PartyEmailPropertyId;
import dtv.xst.dao.crm.impl.PartyEmailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPartyEmail extends AbstractCleanDTOMapper {
    /**
     * Shared instance, empty until the first successful compare-and-set.
     */
    private static AtomicReference<MapperPartyEmail> ATOMICINSTANCE = new AtomicReference<MapperPartyEmail>();

    public static MapperPartyEmail getInstance() {
        MapperPartyEmail mapper = ATOMICINSTANCE.get();
        // On a race, compareAndSet lets only one candidate be stored and the losing thread returns
        // the stored one, so every caller shares a single mapper.
        if (mapper == null) {
            mapper = new MapperPartyEmail();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * A null argDto throws NullPointerException; dtoToModelImpl returns null for a null DTO before
     * reaching this.
     */
    public PartyEmailId createModelId(PartyEmail argDto) throws Exception {
        PartyEmailId id = new PartyEmailId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());
        id.setSequence(argDto.getSequence());
        return id;
    }

    public IPartyEmail dtoToModel(PartyEmail argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPartyEmail dtoToModel(PartyEmail argDto, IPartyEmail argModel, PartyEmailId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPartyEmail dtoToModelImpl(PartyEmail argDto, IPartyEmail argModel, PartyEmailId argModelId) throws Exception {
        PartyEmail dto = argDto;
        IPartyEmail model = argModel;
        PartyEmailId modelId = null;

        if (dto == null) {
            return null;
        }
        // A given id overrides the derived one, yet the DAO key fields below are taken from the
        // DTO, so both should carry the same key.
        modelId = argModelId != null ? argModelId : createModelId(dto);
        model = model != null ? model : procureModel(modelId, IPartyEmail.class);

        super.dtoToModelImpl(dto, model, modelId);

        // A model not backed by PartyEmailDAO fails this cast with ClassCastException.
        PartyEmailDAO theDao = (PartyEmailDAO)((IDataModelImpl) model).getDAO();

        theDao.setOrganizationId(dto.getOrganizationId());
        theDao.setPartyId(dto.getPartyId());
        theDao.setSequence(dto.getSequence());
        theDao.setEmailAddress(dto.getEmailAddress());
        theDao.setEmailType(dto.getEmailType());
        theDao.setEmailFormat(dto.getEmailFormat());
        theDao.setContact(dto.getContact());
        theDao.setPrimary(dto.getPrimary());

        // Existing children are indexed by object id before the clear so they can be passed back
        // to the child mapper; duplicate ids make toMap throw IllegalStateException.
        Map<PartyEmailPropertyId, IPartyEmailProperty> mapOfPartyEmailPropertyModelsById
                = model.getProperties().stream().collect(Collectors.toMap(e -> (PartyEmailPropertyId)e.getObjectId(), e -> e));
        model.getProperties().clear();
        // Example: existing children with codes X and Y and DTO properties Y and Z leave Y's model
        // updated, Z's procured new, and X dropped from the rebuilt list.
        for (PartyEmailProperty dtoPartyEmailProperty : dto.getProperties()) {
            MapperPartyEmailProperty mapperPartyEmailProperty = MapperPartyEmailProperty.getInstance();
            PartyEmailPropertyId relModelId = mapperPartyEmailProperty.createModelId(dtoPartyEmailProperty);
            IPartyEmailProperty modelPartyEmailProperty
                    = mapperPartyEmailProperty.dtoToModel(dtoPartyEmailProperty
                                                                      ,mapOfPartyEmailPropertyModelsById.get(relModelId)
                                                                      ,relModelId);
            model.addPartyEmailProperty(modelPartyEmailProperty);
        }

        return model;
    }

    public PartyEmail modelToDto(IPartyEmail argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PartyEmail modelToDtoImpl(IPartyEmail argModel, PartyEmail argDto) throws Exception {
        IPartyEmail model = argModel;
        PartyEmail dto = argDto;

        if (model == null) {
            return null;
        }
        // Through modelToDto the DTO is always new; a supplied one is filled in place.
        dto = dto != null ? dto : new PartyEmail();

        super.modelToDtoImpl(model, dto);

        PartyEmailDAO theDao = (PartyEmailDAO)((IDataModelImpl) model).getDAO();

        dto.setOrganizationId(theDao.getOrganizationId());
        dto.setPartyId(theDao.getPartyId());
        dto.setSequence(theDao.getSequence());
        dto.setEmailAddress(theDao.getEmailAddress());
        dto.setEmailType(theDao.getEmailType());
        dto.setEmailFormat(theDao.getEmailFormat());
        dto.setContact(theDao.getContact());
        dto.setPrimary(theDao.getPrimary());

        // The property list is rebuilt and always replaces the DTO's own, so an empty model list
        // gives an empty DTO list.
        List<PartyEmailProperty> listPartyEmailProperty = new ArrayList<>();
        for(IPartyEmailProperty modelPartyEmailProperty : model.getProperties()) {
            listPartyEmailProperty.add(MapperPartyEmailProperty.getInstance().modelToDto(modelPartyEmailProperty));
        }
        dto.setProperties(listPartyEmailProperty);

        return dto;
    }
}
