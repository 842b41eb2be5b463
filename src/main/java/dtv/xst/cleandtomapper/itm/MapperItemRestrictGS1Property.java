/*
 * Converts GS1 restriction property records between the DTO form and the persistence model,
 * through one shared mapper. createModelId builds a five-part key that combines the parent
 * restriction's key fields with a property code. dtoToModelImpl reuses a given model or obtains
 * one for that key, runs the base-class step, and writes the DTO fields onto the DAO. The parent
 * restriction mapper calls the three-argument dtoToModel with a matched existing child and a
 * prebuilt id, and calls modelToDto for each child.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemRestrictGS1Property;
import dtv.xst.dao.itm.IItemRestrictGS1Property;
import dtv.xst.dao.itm.ItemRestrictGS1PropertyId;
import dtv.xst.dao.itm.impl.ItemRestrictGS1PropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Associated Domain/DTO Bean:
 *<br>ItemRestrictGS1Property (dtv.xst.dao.itm)
 *<br>ItemRestrictGS1Property (dtv.xst.cleandto.itm)
 */
public class MapperItemRestrictGS1Property extends AbstractCleanDTOMapper {

    /**
     * Holds the one published mapper. It is null until getInstance first runs.
     */
    private static AtomicReference<MapperItemRestrictGS1Property> ATOMICINSTANCE
        = new AtomicReference<MapperItemRestrictGS1Property>();

    /**
     * Lock-free lazy creation. The first instance stored by compareAndSet is returned to every
     * caller, including a thread that lost the race.
     */
    public static MapperItemRestrictGS1Property getInstance() {
        MapperItemRestrictGS1Property mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemRestrictGS1Property();
            if (ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return mapper;
            } else {
                return (MapperItemRestrictGS1Property) ATOMICINSTANCE.get();
            }
        } else {
            return mapper;
        }
    }

    /**
     * The key is organization, item, field id, start value and property code. For example, two
     * properties on the same restriction that differ only in property code get distinct ids, so
     * the parent mapper can tell them apart.
     */
    public ItemRestrictGS1PropertyId createModelId(ItemRestrictGS1Property argDto) throws Exception {
        ItemRestrictGS1PropertyId id = new ItemRestrictGS1PropertyId();
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setItemId( argDto.getItemId() );
        id.setFieldId( argDto.getFieldId() );
        id.setStartValue( argDto.getStartValue() );
        id.setPropertyCode( argDto.getPropertyCode() );
        return id;
    }

    /**
     * Given a DTO, get a new or update an ItemRestrictGS1Property.
     */
    public IItemRestrictGS1Property dtoToModel (ItemRestrictGS1Property argDto)
        throws Exception {
        // Null model and id leave both to dtoToModelImpl.
        return dtoToModel(argDto, null, null);
    }
    public IItemRestrictGS1Property dtoToModel (ItemRestrictGS1Property argDto,
           IItemRestrictGS1Property argModel,
           ItemRestrictGS1PropertyId argModelId)  throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IItemRestrictGS1Property dtoToModelImpl (ItemRestrictGS1Property argDto,
            IItemRestrictGS1Property argModel,
            ItemRestrictGS1PropertyId argModelId)  throws Exception {

        if(null == argDto) {
            return null;
        }

        // The parent mapper passes the id it has already built, so the DTO key is not rebuilt in
        // that path.
        ItemRestrictGS1PropertyId modelId = (null != argModelId) ? argModelId : createModelId(argDto);

        if( null == argModel ) {
            // A model is obtained only when none was given. This is the case for a child that has
            // no existing match in the parent's list.
            argModel = (IItemRestrictGS1Property) procureModel(modelId, IItemRestrictGS1Property.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast throws ClassCastException unless the model is an IDataModelImpl over this DAO
        // type. All five key fields are written from the DTO.
        ItemRestrictGS1PropertyDAO theDao = (ItemRestrictGS1PropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setItemId( argDto.getItemId() );
        theDao.setFieldId( argDto.getFieldId() );
        theDao.setStartValue( argDto.getStartValue() );
        theDao.setPropertyCode( argDto.getPropertyCode() );
        // Type and the three value columns are copied as they are, so DTO nulls clear stored
        // values.
        theDao.setType( argDto.getType() );
        theDao.setStringValue( argDto.getStringValue() );
        theDao.setDateValue( argDto.getDateValue() );
        theDao.setDecimalValue( argDto.getDecimalValue() );

        return argModel;
    }

    /**
     * Returns a fresh DTO, or null for a null model.
     */
    public ItemRestrictGS1Property modelToDto(IItemRestrictGS1Property argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected ItemRestrictGS1Property modelToDtoImpl(IItemRestrictGS1Property argModel,
                                                       ItemRestrictGS1Property argDto) throws Exception {

        if(null == argModel) {
            return null;
        }

        if(null == argDto) {
            argDto = new ItemRestrictGS1Property();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Reads back the nine fields that dtoToModelImpl writes.
        ItemRestrictGS1PropertyDAO theDao = (ItemRestrictGS1PropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setItemId( theDao.getItemId() );
        argDto.setFieldId( theDao.getFieldId() );
        argDto.setStartValue( theDao.getStartValue() );
        argDto.setPropertyCode( theDao.getPropertyCode() );
        argDto.setType( theDao.getType() );
        argDto.setStringValue( theDao.getStringValue() );
        argDto.setDateValue( theDao.getDateValue() );
        argDto.setDecimalValue( theDao.getDecimalValue() );

        return argDto;
    }

}
