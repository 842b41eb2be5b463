package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.RefundSchedule;
import dtv.xst.cleandto.itm.RefundScheduleProperty;
import dtv.xst.dao.itm.IRefundSchedule;
import dtv.xst.dao.itm.IRefundScheduleProperty;
import dtv.xst.dao.itm.RefundScheduleId;
import dtv.xst.dao.itm.RefundSchedulePropertyId;
import dtv.xst.dao.itm.impl.RefundScheduleDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a RefundSchedule DTO to and from its model, and its property DTOs through
 * MapperRefundScheduleProperty; stateless, so a single shared instance is used.
 */
public class MapperRefundSchedule extends AbstractCleanDTOMapper {

    /**
    * Singleton instance
    */
    private static AtomicReference<MapperRefundSchedule> ATOMICINSTANCE = new AtomicReference<>();

    /**
    * Access to singleton instance
    * @return The MapperRefundSchedule instance
    */
    public static MapperRefundSchedule getInstance() {
        MapperRefundSchedule mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperRefundSchedule();
            // If another thread stored an instance first, that one is returned and this one
            // discarded, so all callers share one mapper.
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
    public RefundScheduleId createModelId(RefundSchedule argDto) throws Exception {
        // The effective date is part of the key, so the same item with a different effective date
        // maps to a separate schedule.
        RefundScheduleId id = new RefundScheduleId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setEffectiveDate(argDto.getEffectiveDate());
        return id;
    }

    /**
    * Overloaded dtoToModel with null arguments.
    * @param argDto the DTO to map over.
    * @return the mapped Model.
    */
    public IRefundSchedule dtoToModel(RefundSchedule argDto) throws Exception {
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
    public IRefundSchedule dtoToModel(RefundSchedule argDto,
            IRefundSchedule argModel,
            RefundScheduleId argModelId)
    throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Routine used to map a CleanDTO to the specific implementation of IRefundSchedule.
    * @param argDto the RefundSchedule DTO to map over
    * @return the mapped model
    * @param argModel null or an empty model, this param is used when mapping
    * a RefundSchedule obtained through a collection
    */
    protected IRefundSchedule dtoToModelImpl(RefundSchedule argDto, IRefundSchedule argModel, RefundScheduleId argModelId)
        throws Exception {

        if(argDto == null) {
            return null;
        }

        // A caller-supplied id takes priority over the DTO's key fields.
        RefundScheduleId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // A model is obtained for the key only when the caller did not pass one in.
            argModel = procureModel(modelId, IRefundSchedule.class);
        }
        // The base mapping runs before the field copy, which then wins for any field both set.
        super.dtoToModelImpl(argDto, argModel, modelId);

         //standard
         RefundScheduleDAO theDao = (RefundScheduleDAO)((IDataModelImpl) argModel).getDAO();
         // All fields are copied as is; a null in the DTO clears the stored value, including the
         // refund time limits.
         theDao.setOrganizationId(argDto.getOrganizationId());
         theDao.setItemId(argDto.getItemId());
         theDao.setOrgCode(argDto.getOrgCode());
         theDao.setOrgValue(argDto.getOrgValue());
         theDao.setEffectiveDate(argDto.getEffectiveDate());
         theDao.setExpirationDate(argDto.getExpirationDate());
         theDao.setMaximumFullRefundTime(argDto.getMaximumFullRefundTime());
         theDao.setMinimumNoRefundTime(argDto.getMinimumNoRefundTime());

        //relationships
Map<RefundSchedulePropertyId, IRefundScheduleProperty> mapOfRefundSchedulePropertyModelsById = argModel.getProperties().stream()
        .collect(Collectors.toMap((e -> (RefundSchedulePropertyId) e.getObjectId()), e -> e));

// Old property models are indexed by id before clearing, so matching DTO properties update their
// existing models and unmatched old ones leave the list. Two old models with the same id make
// toMap throw IllegalStateException.
argModel.getProperties().clear();
// The DTO property list must not be null; an empty list leaves the schedule with no properties.
for (RefundScheduleProperty dtoRefundScheduleProperty : argDto.getProperties()) {
    MapperRefundScheduleProperty mapperRefundScheduleProperty = MapperRefundScheduleProperty.getInstance();
    // The id built here drives both the lookup of an old model and the mapping itself.
    RefundSchedulePropertyId relModelId = mapperRefundScheduleProperty.createModelId(dtoRefundScheduleProperty);

    IRefundScheduleProperty modelRefundScheduleProperty = mapperRefundScheduleProperty.dtoToModel(dtoRefundScheduleProperty, mapOfRefundSchedulePropertyModelsById.get(relModelId) , relModelId);
    argModel.addRefundScheduleProperty(modelRefundScheduleProperty);
}
        return argModel;
    }


    /**
    * Overloaded modelToDto with null arguments.
    * @param argModel the model to map over.
    * @return the mapped DTO.
    */
    public RefundSchedule modelToDto(IRefundSchedule argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Routine used to map Model to DTO.
    * @param argModel the model to map over.
    * @param argDto null, optionally the pre-allocated DTO.  This is null when invoking directly, or
    * a non-null DTO when necessary to map multiple layers of the object graph.
    * @return the mapped DTO.
    */
    protected RefundSchedule modelToDtoImpl(IRefundSchedule argModel, RefundSchedule argDto)
        throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new RefundSchedule();
        }
        super.modelToDtoImpl(argModel, argDto);

        //standard
        RefundScheduleDAO theDao = (RefundScheduleDAO)((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setExpirationDate(theDao.getExpirationDate());
        argDto.setMaximumFullRefundTime(theDao.getMaximumFullRefundTime());
        argDto.setMinimumNoRefundTime(theDao.getMinimumNoRefundTime());

        //relationships
        List<RefundScheduleProperty> listRefundScheduleProperty = new ArrayList<>();
        // Properties are mapped one by one in model list order into a new list, replacing any list
        // the DTO held.
        for (IRefundScheduleProperty modelRefundScheduleProperty : argModel.getProperties()) {
            listRefundScheduleProperty.add(MapperRefundScheduleProperty.getInstance().modelToDto(modelRefundScheduleProperty));
        }
        argDto.setProperties(listRefundScheduleProperty);

        return argDto;
    }

}
