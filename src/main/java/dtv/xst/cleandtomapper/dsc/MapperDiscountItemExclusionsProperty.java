/*
 * Converts one item-exclusion property record between its clean DTO and its persistence model in
 * both directions, field by field through the model's DAO. The exclusion mapper calls it for each
 * child and passes an existing model and key when it finds a match. Each call runs the base mapper
 * first. It then copies four key fields plus a type and three value fields.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountItemExclusionsProperty;
import dtv.xst.dao.dsc.DiscountItemExclusionsPropertyId;
import dtv.xst.dao.dsc.IDiscountItemExclusionsProperty;
import dtv.xst.dao.dsc.impl.DiscountItemExclusionsPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDiscountItemExclusionsProperty extends AbstractCleanDTOMapper {
    /**
     * Shared mapper, empty until getInstance first fills it.
     */
    private static AtomicReference<MapperDiscountItemExclusionsProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lock-free lazy creation: compareAndSet keeps whichever instance is stored first, so all
     * callers share one object.
     */
    public static MapperDiscountItemExclusionsProperty getInstance() {
        MapperDiscountItemExclusionsProperty mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperDiscountItemExclusionsProperty();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // We were beaten by another thread in a very tight race condition
                // Return the instance set by the other thread
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The four-part key is the parent's organization id, discount code and item id plus the
     * property code; the exclusion mapper looks it up among existing children's object ids.
     */
    public DiscountItemExclusionsPropertyId createModelId(DiscountItemExclusionsProperty argDto) throws Exception {
        DiscountItemExclusionsPropertyId id = new DiscountItemExclusionsPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiscountCode(argDto.getDiscountCode());
        id.setItemId(argDto.getItemId());
        id.setPropertyCode(argDto.getPropertyCode());
    
        return id;
    }

    public IDiscountItemExclusionsProperty dtoToModel(DiscountItemExclusionsProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * When both extra arguments are null, the key is built from the DTO and a fresh model is
     * procured. The exclusion mapper passes an existing child whenever its id matches.
     */
    public IDiscountItemExclusionsProperty dtoToModel(DiscountItemExclusionsProperty argDto, IDiscountItemExclusionsProperty argModel, DiscountItemExclusionsPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Maps the DiscountItemExclusionsProperty DTO to DiscountItemExclusionsProperty Model 
    * 
    * @param argDto DTO of the DiscountItemExclusionsProperty
    * @param argModel Target of the DiscountItemExclusionsProperty
    * @param argModelId id corresponding to DiscountItemExclusionsProperty DTO
    * @return DiscountItemExclusionsProperty Model
    */
    protected IDiscountItemExclusionsProperty dtoToModelImpl(DiscountItemExclusionsProperty argDto, IDiscountItemExclusionsProperty argModel, DiscountItemExclusionsPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as given and is not checked against the DTO's key fields.
        DiscountItemExclusionsPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if(argModel == null) {
            argModel = procureModel(modelId, IDiscountItemExclusionsProperty.class);
        }

        // Any of the fields below that the base mapping writes are overwritten from the DTO,
        // because the setters run after it.
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // Throws ClassCastException unless the model is an IDataModelImpl backed by a
        // DiscountItemExclusionsPropertyDAO.
        DiscountItemExclusionsPropertyDAO theDao = (DiscountItemExclusionsPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiscountCode(argDto.getDiscountCode());
        theDao.setItemId(argDto.getItemId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are passed to the DAO as they are, nulls included,
        // whatever the type holds.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        return argModel;
    }

    public DiscountItemExclusionsProperty modelToDto(IDiscountItemExclusionsProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Maps the Model DiscountItemExclusionsProperty to  DiscountItemExclusionsProperty
    * @param argModel Source of the DiscountItemExclusionsProperty
    * @param argDto DTO of the DiscountItemExclusionsProperty
    */
    protected DiscountItemExclusionsProperty modelToDtoImpl(IDiscountItemExclusionsProperty argModel, DiscountItemExclusionsProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A caller-supplied DTO is filled in place; the public overload always passes null, so it
        // gets a new one.
        if (argDto == null) {
            argDto = new DiscountItemExclusionsProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        
        DiscountItemExclusionsPropertyDAO theDao = (DiscountItemExclusionsPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiscountCode(theDao.getDiscountCode());
        argDto.setItemId(theDao.getItemId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        
        return argDto;
    }
}
