package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.QuickItemProperty;
import dtv.xst.dao.itm.IQuickItemProperty;
import dtv.xst.dao.itm.QuickItemPropertyId;
import dtv.xst.dao.itm.impl.QuickItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps a QuickItemProperty DTO to and from its model; it has no children and is used both directly
 * and by MapperQuickItem.
 */
public class MapperQuickItemProperty extends AbstractCleanDTOMapper {

    /**
    * Singleton instance
    */
    private static AtomicReference<MapperQuickItemProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
    * Access to singleton instance
    * @return The MapperQuickItemProperty instance
    */
    public static MapperQuickItemProperty getInstance() {
        MapperQuickItemProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperQuickItemProperty();
            // Concurrent first calls may each construct a mapper; only the one stored first is
            // returned to everyone.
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
    public QuickItemPropertyId createModelId(QuickItemProperty argDto) throws Exception {
        // The key is organization id, item id and property code, so property codes must be unique
        // within one item for the parent's id lookup to work.
        QuickItemPropertyId id = new QuickItemPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
    * Overloaded dtoToModel with null arguments.
    * @param argDto the DTO to map over.
    * @return the mapped Model.
    */
    public IQuickItemProperty dtoToModel(QuickItemProperty argDto) throws Exception {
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
    public IQuickItemProperty dtoToModel(QuickItemProperty argDto,
            IQuickItemProperty argModel,
            QuickItemPropertyId argModelId)
    throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Routine used to map a CleanDTO to the specific implementation of IQuickItemProperty.
    * @param argDto the QuickItemProperty DTO to map over
    * @return the mapped model
    * @param argModel null or an empty model, this param is used when mapping
    * a QuickItemProperty obtained through a collection
    */
    protected IQuickItemProperty dtoToModelImpl(QuickItemProperty argDto, IQuickItemProperty argModel, QuickItemPropertyId argModelId)
        throws Exception {

        if(argDto == null) {
            return null;
        }

        // A given id is used unchanged even if it differs from the DTO's key fields.
        QuickItemPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Only when no model is passed in, as for a new property, is one obtained for the key.
            argModel = procureModel(modelId, IQuickItemProperty.class);
        }
        // The base mapping runs first; fields copied below then take the DTO's values.
        super.dtoToModelImpl(argDto, argModel, modelId);

         //standard
         QuickItemPropertyDAO theDao = (QuickItemPropertyDAO)((IDataModelImpl) argModel).getDAO();
         // Fields are copied without null checks, so a null DTO value replaces the stored one.
         theDao.setOrganizationId(argDto.getOrganizationId());
         theDao.setItemId(argDto.getItemId());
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
    public QuickItemProperty modelToDto(IQuickItemProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Routine used to map Model to DTO.
    * @param argModel the model to map over.
    * @param argDto null, optionally the pre-allocated DTO.  This is null when invoking directly, or
    * a non-null DTO when necessary to map multiple layers of the object graph.
    * @return the mapped DTO.
    */
    protected QuickItemProperty modelToDtoImpl(IQuickItemProperty argModel, QuickItemProperty argDto)
        throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new QuickItemProperty();
        }
        super.modelToDtoImpl(argModel, argDto);

        //standard
        QuickItemPropertyDAO theDao = (QuickItemPropertyDAO)((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
