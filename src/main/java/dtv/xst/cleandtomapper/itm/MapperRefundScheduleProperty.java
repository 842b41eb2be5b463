package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.RefundScheduleProperty;
import dtv.xst.dao.itm.IRefundScheduleProperty;
import dtv.xst.dao.itm.RefundSchedulePropertyId;
import dtv.xst.dao.itm.impl.RefundSchedulePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps a RefundScheduleProperty DTO to and from its model; it has no children and is called
 * directly or by MapperRefundSchedule.
 */
public class MapperRefundScheduleProperty extends AbstractCleanDTOMapper {

    /**
    * Singleton instance
    */
    private static AtomicReference<MapperRefundScheduleProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
    * Access to singleton instance
    * @return The MapperRefundScheduleProperty instance
    */
    public static MapperRefundScheduleProperty getInstance() {
        MapperRefundScheduleProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperRefundScheduleProperty();
            // When two threads race to create the mapper, the one stored first is returned to
            // both.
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
    public RefundSchedulePropertyId createModelId(RefundScheduleProperty argDto) throws Exception {
        // The key carries the parent schedule's full key plus property code; the effective date
        // must equal the schedule's, or the parent's lookup finds no old model and a new one is
        // obtained.
        RefundSchedulePropertyId id = new RefundSchedulePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setEffectiveDate(argDto.getEffectiveDate());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
    * Overloaded dtoToModel with null arguments.
    * @param argDto the DTO to map over.
    * @return the mapped Model.
    */
    public IRefundScheduleProperty dtoToModel(RefundScheduleProperty argDto) throws Exception {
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
    public IRefundScheduleProperty dtoToModel(RefundScheduleProperty argDto,
            IRefundScheduleProperty argModel,
            RefundSchedulePropertyId argModelId)
    throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Routine used to map a CleanDTO to the specific implementation of IRefundScheduleProperty.
    * @param argDto the RefundScheduleProperty DTO to map over
    * @return the mapped model
    * @param argModel null or an empty model, this param is used when mapping
    * a RefundScheduleProperty obtained through a collection
    */
    protected IRefundScheduleProperty dtoToModelImpl(RefundScheduleProperty argDto, IRefundScheduleProperty argModel, RefundSchedulePropertyId argModelId)
        throws Exception {

        if(argDto == null) {
            return null;
        }

        // A given id is used unchanged, even if it differs from the DTO's key fields.
        RefundSchedulePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // A model is obtained only when none is passed in, as for a property new to the
            // schedule.
            argModel = procureModel(modelId, IRefundScheduleProperty.class);
        }
        // The base mapping runs first, so the field copy below takes precedence.
        super.dtoToModelImpl(argDto, argModel, modelId);

         //standard
         RefundSchedulePropertyDAO theDao = (RefundSchedulePropertyDAO)((IDataModelImpl) argModel).getDAO();
         // Fields are copied with no null checks; a null DTO value overwrites the stored one.
         theDao.setOrganizationId(argDto.getOrganizationId());
         theDao.setItemId(argDto.getItemId());
         theDao.setEffectiveDate(argDto.getEffectiveDate());
         theDao.setPropertyCode(argDto.getPropertyCode());
         theDao.setType(argDto.getType());
         theDao.setStringValue(argDto.getStringValue());
         theDao.setDateValue(argDto.getDateValue());
         theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }


    /**
    * Overloaded modelToDto with null arguments.
    * @param argModel the model to map over.
    * @return the mapped DTO.
    */
    public RefundScheduleProperty modelToDto(IRefundScheduleProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Routine used to map Model to DTO.
    * @param argModel the model to map over.
    * @param argDto null, optionally the pre-allocated DTO.  This is null when invoking directly, or
    * a non-null DTO when necessary to map multiple layers of the object graph.
    * @return the mapped DTO.
    */
    protected RefundScheduleProperty modelToDtoImpl(IRefundScheduleProperty argModel, RefundScheduleProperty argDto)
        throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new RefundScheduleProperty();
        }
        super.modelToDtoImpl(argModel, argDto);

        //standard
        RefundSchedulePropertyDAO theDao = (RefundSchedulePropertyDAO)((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
