/*
 * Converts a party cross-reference between its transfer object and its persistence model in both
 * directions. Each nested property record is handed to MapperPartyCrossReferenceProperty. Going
 * in, the key is built from the DTO's four key fields, and a model is reused or procured for it.
 * The key fields are written onto the model's DAO, and the property list is rebuilt so that
 * existing children with matching ids are updated. Going out, a DTO is filled from the DAO and
 * given a newly built property list.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyCrossReference;
import dtv.xst.cleandto.crm.PartyCrossReferenceProperty;
import dtv.xst.dao.crm.IPartyCrossReference;
import dtv.xst.dao.crm.IPartyCrossReferenceProperty;
import dtv.xst.dao.crm.PartyCrossReferenceId;
import dtv.xst.dao.crm.PartyCrossReferencePropertyId;
import dtv.xst.dao.crm.impl.PartyCrossReferenceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPartyCrossReference extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper; it is empty until the first getInstance call whose
     * compare-and-set succeeds.
     */
    private static AtomicReference<MapperPartyCrossReference> ATOMICINSTANCE = new AtomicReference<MapperPartyCrossReference>();

    public static MapperPartyCrossReference getInstance() {
        MapperPartyCrossReference mapper = ATOMICINSTANCE.get();
        // The candidate is created lazily; if another thread stored one first, compareAndSet
        // fails, this candidate is dropped and the stored one is returned, so every caller gets
        // the same instance.
        if (mapper == null) {
            mapper = new MapperPartyCrossReference();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * A null argDto throws NullPointerException here, which is why dtoToModelImpl checks for null
     * before calling this.
     */
    public PartyCrossReferenceId createModelId(PartyCrossReference argDto) throws Exception {
        PartyCrossReferenceId id = new PartyCrossReferenceId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setParentPartyId(argDto.getParentPartyId());
        id.setChildPartyId(argDto.getChildPartyId());
        id.setPartyRelationshipTypeCode(argDto.getPartyRelationshipTypeCode());
        return id;
    }

    public IPartyCrossReference dtoToModel(PartyCrossReference argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPartyCrossReference dtoToModel(PartyCrossReference argDto, IPartyCrossReference argModel, PartyCrossReferenceId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPartyCrossReference dtoToModelImpl(PartyCrossReference argDto, IPartyCrossReference argModel, PartyCrossReferenceId argModelId) throws Exception {
        PartyCrossReference dto = argDto;
        IPartyCrossReference model = argModel;
        PartyCrossReferenceId modelId = null;

        if (dto == null) {
            return null;
        }
        // A caller-supplied id wins over one derived from the DTO, but the DAO key fields below
        // still come from the DTO, so the two should agree.
        modelId = argModelId != null ? argModelId : createModelId(dto);
        model = model != null ? model : procureModel(modelId, IPartyCrossReference.class);

        super.dtoToModelImpl(dto, model, modelId);

        // Fields are written directly onto the DAO behind the model; a model not backed by
        // PartyCrossReferenceDAO fails here with ClassCastException.
        PartyCrossReferenceDAO theDao = (PartyCrossReferenceDAO)((IDataModelImpl) model).getDAO();

        theDao.setOrganizationId(dto.getOrganizationId());
        theDao.setParentPartyId(dto.getParentPartyId());
        theDao.setChildPartyId(dto.getChildPartyId());
        theDao.setPartyRelationshipTypeCode(dto.getPartyRelationshipTypeCode());

        // The current children are indexed by object id before the list is cleared so each DTO
        // property can find its old model; two children sharing an id make toMap throw
        // IllegalStateException.
        Map<PartyCrossReferencePropertyId, IPartyCrossReferenceProperty> mapOfPartyCrossReferencePropertyModelsById
                = model.getProperties().stream().collect(Collectors.toMap(e -> (PartyCrossReferencePropertyId)e.getObjectId(), e -> e));
        model.getProperties().clear();
        // Example: with existing children for codes A and C and DTO properties A and B, A's model
        // is updated in place, B's is procured by the child mapper, and C is not added back.
        for (PartyCrossReferenceProperty dtoPartyCrossReferenceProperty : dto.getProperties()) {
            MapperPartyCrossReferenceProperty mapperPartyCrossReferenceProperty = MapperPartyCrossReferenceProperty.getInstance();
            PartyCrossReferencePropertyId relModelId = mapperPartyCrossReferenceProperty.createModelId(dtoPartyCrossReferenceProperty);
            IPartyCrossReferenceProperty modelPartyCrossReferenceProperty
                    = mapperPartyCrossReferenceProperty.dtoToModel(dtoPartyCrossReferenceProperty
                                                                      ,mapOfPartyCrossReferencePropertyModelsById.get(relModelId)
                                                                      ,relModelId);
            model.addPartyCrossReferenceProperty(modelPartyCrossReferenceProperty);
        }

        return model;
    }

    public PartyCrossReference modelToDto(IPartyCrossReference argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PartyCrossReference modelToDtoImpl(IPartyCrossReference argModel, PartyCrossReference argDto) throws Exception {
        IPartyCrossReference model = argModel;
        PartyCrossReference dto = argDto;

        if (model == null) {
            return null;
        }
        // Public modelToDto passes null, so a fresh DTO is created; a supplied DTO would be filled
        // in place.
        dto = dto != null ? dto : new PartyCrossReference();

        super.modelToDtoImpl(model, dto);

        PartyCrossReferenceDAO theDao = (PartyCrossReferenceDAO)((IDataModelImpl) model).getDAO();

        dto.setOrganizationId(theDao.getOrganizationId());
        dto.setParentPartyId(theDao.getParentPartyId());
        dto.setChildPartyId(theDao.getChildPartyId());
        dto.setPartyRelationshipTypeCode(theDao.getPartyRelationshipTypeCode());

        // The list is always replaced, so a model with no properties yields an empty list rather
        // than leaving the DTO's previous one.
        List<PartyCrossReferenceProperty> listPartyCrossReferenceProperty = new ArrayList<>();
        for(IPartyCrossReferenceProperty modelPartyCrossReferenceProperty : model.getProperties()) {
            listPartyCrossReferenceProperty.add(MapperPartyCrossReferenceProperty.getInstance().modelToDto(modelPartyCrossReferenceProperty));
        }
        dto.setProperties(listPartyCrossReferenceProperty);

        return dto;
    }
}
