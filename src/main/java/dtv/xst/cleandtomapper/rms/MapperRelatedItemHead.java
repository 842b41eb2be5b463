/*
 * Converts a RelatedItemHead DTO and its RelatedItemHeadProperty children to and from the
 * persistence model, writing fields directly into the RelatedItemHeadDAO. The model key is
 * organizationId, relationshipId and location. DTO-to-model conversion reuses existing child
 * models whose ids match the DTO's children and hands each child to the shared
 * MapperRelatedItemHeadProperty. Model-to-DTO conversion reads the DAO and rebuilds the property
 * list from the model's children, and null input yields null in both directions.
 */
package dtv.xst.cleandtomapper.rms;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rms.RelatedItemHead;
import dtv.xst.cleandto.rms.RelatedItemHeadProperty;
import dtv.xst.dao.rms.IRelatedItemHead;
import dtv.xst.dao.rms.IRelatedItemHeadProperty;
import dtv.xst.dao.rms.RelatedItemHeadId;
import dtv.xst.dao.rms.RelatedItemHeadPropertyId;
import dtv.xst.dao.rms.impl.RelatedItemHeadDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperRelatedItemHead extends AbstractCleanDTOMapper {
    /**
     * Lazily filled singleton holder shared by all callers of getInstance.
     */
    private static AtomicReference<MapperRelatedItemHead> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperRelatedItemHead getInstance() {
        MapperRelatedItemHead mapper = ATOMICINSTANCE.get();
        if( mapper == null ) {
            mapper = new MapperRelatedItemHead();
            // Only the first successful compareAndSet stores a mapper. Later racers return that
            // stored instance instead of their own.
            if(! ATOMICINSTANCE.compareAndSet(null, mapper) )
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }

    /**
     * The item field is not part of the key. Two heads that differ only in item map to the same
     * id.
     */
    public RelatedItemHeadId createModelId(RelatedItemHead argDto) throws Exception {
        RelatedItemHeadId id = new RelatedItemHeadId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRelationshipId(argDto.getRelationshipId());
        id.setLocation(argDto.getLocation());
        return id;
    }


    public IRelatedItemHead dtoToModel(RelatedItemHead argDto) throws Exception {
        return this.dtoToModel(argDto, null, null);
    }

    public IRelatedItemHead dtoToModel(RelatedItemHead argDto, IRelatedItemHead argModel, RelatedItemHeadId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IRelatedItemHead dtoToModelImpl(RelatedItemHead argDto, IRelatedItemHead argModel, RelatedItemHeadId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // Building the id first lets procureModel look up or create the model under that key when
        // the caller gives no model.
        RelatedItemHeadId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
        if (argModel == null) {
            argModel = (IRelatedItemHead)this.procureModel(modelId, IRelatedItemHead.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The DAO cast assumes an IDataModelImpl backed by RelatedItemHeadDAO. Item, name, type
        // and mandatoryInd are plain data fields here, written after the key fields.
        RelatedItemHeadDAO theDao = (RelatedItemHeadDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRelationshipId(argDto.getRelationshipId());
        theDao.setItem(argDto.getItem());
        theDao.setLocation(argDto.getLocation());
        theDao.setRelationshipName(argDto.getRelationshipName());
        theDao.setRelationshipType(argDto.getRelationshipType());
        theDao.setMandatoryInd(argDto.getMandatoryInd());

        // RelatedItemHeadProperty
        Map<RelatedItemHeadPropertyId, IRelatedItemHeadProperty> mapOfRelatedItemHeadPropertyModelsById =
                argModel.getProperties().stream()
                        .collect(Collectors.toMap((e) -> (RelatedItemHeadPropertyId)e.getObjectId(), (e) -> e));
        // The children were first indexed by object id, and toMap throws IllegalStateException on
        // a duplicate id. Emptying the list afterwards means children missing from the DTO are
        // dropped rather than kept.
        argModel.getProperties().clear();
        for (RelatedItemHeadProperty dtoRelatedItemHeadProperty : argDto.getProperties()) {
            MapperRelatedItemHeadProperty mapperRelatedItemHeadProperty = MapperRelatedItemHeadProperty.getInstance();
            RelatedItemHeadPropertyId relModelId = mapperRelatedItemHeadProperty.createModelId(dtoRelatedItemHeadProperty);
            // Each child's key comes from the child DTO's own organizationId, relationshipId,
            // location and propertyCode, not from this head. A matching existing model is updated
            // in place, while a null lookup makes the child mapper procure a new one.
            IRelatedItemHeadProperty modelRelatedItemHeadProperty = mapperRelatedItemHeadProperty.dtoToModel(dtoRelatedItemHeadProperty,
                    mapOfRelatedItemHeadPropertyModelsById.get(relModelId), relModelId);
            // Children are added back in DTO order, after the list was emptied.
            argModel.addRelatedItemHeadProperty(modelRelatedItemHeadProperty);
        }
        return argModel;
    }

    public RelatedItemHead modelToDto(IRelatedItemHead argModel) throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    protected RelatedItemHead modelToDtoImpl(IRelatedItemHead argModel, RelatedItemHead argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new RelatedItemHead();
        }

        super.modelToDtoImpl(argModel, argDto);
        RelatedItemHeadDAO theDao = (RelatedItemHeadDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRelationshipId(theDao.getRelationshipId());
        argDto.setItem(theDao.getItem());
        argDto.setLocation(theDao.getLocation());
        argDto.setRelationshipName(theDao.getRelationshipName());
        argDto.setRelationshipType(theDao.getRelationshipType());
        argDto.setMandatoryInd(theDao.getMandatoryInd());

        // RelatedItemHeadProperty
        List<RelatedItemHeadProperty> listRelatedItemHeadProperty = new ArrayList<>();
        // A null child model converts to a null DTO entry, because modelToDto returns null for
        // null input. The resulting list replaces whatever argDto held.
        for (IRelatedItemHeadProperty modelRelatedItemHeadProperty : argModel.getProperties()) {
            listRelatedItemHeadProperty.add(MapperRelatedItemHeadProperty.getInstance().modelToDto(modelRelatedItemHeadProperty));
        }
        argDto.setProperties(listRelatedItemHeadProperty);
        return argDto;
    }
}
