package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.QuickItem;
import dtv.xst.cleandto.itm.QuickItemProperty;
import dtv.xst.dao.itm.IQuickItem;
import dtv.xst.dao.itm.IQuickItemProperty;
import dtv.xst.dao.itm.QuickItemId;
import dtv.xst.dao.itm.QuickItemPropertyId;
import dtv.xst.dao.itm.impl.QuickItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a QuickItem DTO to and from its model, and its property DTOs by delegating to
 * MapperQuickItemProperty; the instance holds no per-call state, so one shared instance serves all
 * callers.
 */
public class MapperQuickItem extends AbstractCleanDTOMapper {

    /**
    * Singleton instance
    */
    private static AtomicReference<MapperQuickItem> ATOMICINSTANCE = new AtomicReference<>();

    /**
    * Access to singleton instance
    * @return The MapperQuickItem instance
    */
    public static MapperQuickItem getInstance() {
        MapperQuickItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperQuickItem();
            // Two threads may both build a mapper; only the first to set the reference wins, and
            // the loser returns the winner so every caller sees one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }


    /**
    * Routine used to create an ID instance from a DTO
    * @param argDto the DTO to retrieve the ID from.
    * @return the DTO's new ID.
    */
    public QuickItemId createModelId(QuickItem argDto) throws Exception {
        // The key is organization id plus item id; two DTOs with equal values for both map to the
        // same model identity.
        QuickItemId id = new QuickItemId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        return id;
    }

    /**
    * Overloaded dtoToModel with null arguments.
    * @param argDto the DTO to map over.
    * @return the mapped Model.
    */
    public IQuickItem dtoToModel(QuickItem argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
    * Public dtoToModel/3.
    * @param argDto the DTO to map over.
    * @param argModel null, optionally the DTO's model counterpart.  This
    * optional model is null when mapping DTO to model, and for nested
    * relationship(s).  This optional model is not-null when modifying a
    * pre-existing model.
    * @param argModelId null, optionally the ID of the model; created from the DTO when null.
    * @return the mapped Model.
    */
    public IQuickItem dtoToModel(QuickItem argDto,
            IQuickItem argModel,
            QuickItemId argModelId)
    throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Routine used to map a CleanDTO to the specific implementation of IQuickItem.
    * @param argDto the QuickItem DTO to map over
    * @return the mapped model
    * @param argModel null or an empty model, this param is used when mapping
    * a QuickItem obtained through a collection
    */
    protected IQuickItem dtoToModelImpl(QuickItem argDto, IQuickItem argModel, QuickItemId argModelId)
        throws Exception {

        if(argDto == null) {
            return null;
        }

        // A caller-supplied id wins over the DTO's own key fields, so a mismatched id is used as
        // given.
        QuickItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // With no existing model, one is obtained for the key; the DTO fields are then written
            // over it.
            argModel = procureModel(modelId, IQuickItem.class);
        }
        // The base mapping runs before the field copy, so any field it sets that is also copied
        // below is overwritten by the DTO value.
        super.dtoToModelImpl(argDto, argModel, modelId);

         //standard
         QuickItemDAO theDao = (QuickItemDAO)((IDataModelImpl) argModel).getDAO();
         // Every field is copied as is, nulls included, so a null in the DTO clears the stored
         // value.
         theDao.setOrganizationId(argDto.getOrganizationId());
         theDao.setItemId(argDto.getItemId());
         theDao.setParentId(argDto.getParentId());
         theDao.setOrgCode(argDto.getOrgCode());
         theDao.setOrgValue(argDto.getOrgValue());
         theDao.setImageUrl(argDto.getImageUrl());
         theDao.setSortOrder(argDto.getSortOrder());
         theDao.setDescription(argDto.getDescription());

        //relationships
Map<QuickItemPropertyId, IQuickItemProperty> mapOfQuickItemPropertyModelsById = argModel.getProperties().stream()
        .collect(Collectors.toMap((e -> (QuickItemPropertyId) e.getObjectId()), e -> e));

// Existing property models are indexed by id before the list is cleared, so a DTO property whose
// key matches is written onto its old model, not a fresh one. Models with no matching DTO property
// are dropped from the list. A duplicate object id in the old list makes toMap throw
// IllegalStateException.
argModel.getProperties().clear();
// The DTO's property list is iterated directly, so it must not be null; an empty list leaves the
// item with no properties.
for (QuickItemProperty dtoQuickItemProperty : argDto.getProperties()) {
    MapperQuickItemProperty mapperQuickItemProperty = MapperQuickItemProperty.getInstance();
    // The id is built once here and passed down, so lookup and mapping use the same key.
    QuickItemPropertyId relModelId = mapperQuickItemProperty.createModelId(dtoQuickItemProperty);

    IQuickItemProperty modelQuickItemProperty = mapperQuickItemProperty.dtoToModel(dtoQuickItemProperty, mapOfQuickItemPropertyModelsById.get(relModelId) , relModelId);
    argModel.addQuickItemProperty(modelQuickItemProperty);
}
        return argModel;
    }


    /**
    * Overloaded modelToDto with null arguments.
    * @param argModel the model to map over.
    * @return the mapped DTO.
    */
    public QuickItem modelToDto(IQuickItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Routine used to map Model to DTO.
    * @param argModel the model to map over.
    * @param argDto null, optionally the pre-allocated DTO.  This is null when invoking directly, or
    * a non-null DTO when necessary to map multiple layers of the object graph.
    * @return the mapped DTO.
    */
    protected QuickItem modelToDtoImpl(IQuickItem argModel, QuickItem argDto)
        throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new QuickItem();
        }
        super.modelToDtoImpl(argModel, argDto);

        //standard
        QuickItemDAO theDao = (QuickItemDAO)((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setParentId(theDao.getParentId());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setImageUrl(theDao.getImageUrl());
        argDto.setSortOrder(theDao.getSortOrder());
        argDto.setDescription(theDao.getDescription());

        //relationships
        List<QuickItemProperty> listQuickItemProperty = new ArrayList<>();
        // Each property is mapped on its own, in the model's list order.
        for (IQuickItemProperty modelQuickItemProperty : argModel.getProperties()) {
            listQuickItemProperty.add(MapperQuickItemProperty.getInstance().modelToDto(modelQuickItemProperty));
        }
        argDto.setProperties(listQuickItemProperty);

        return argDto;
    }

}
