/*
 * Converts item modifier property records between DTO and persistence model, keyed by
 * organization, order, sequence and property code. MapperItemModifier calls it for each element
 * while rebuilding or reading a modifier's properties, and it can also be used on its own. Null
 * input yields null in both directions.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.ItemModifierProperty;
import dtv.xst.dao.xom.IItemModifierProperty;
import dtv.xst.dao.xom.ItemModifierPropertyId;
import dtv.xst.dao.xom.impl.ItemModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemModifierProperty extends AbstractCleanDTOMapper
{
    private static AtomicReference<MapperItemModifierProperty> ATOMICINSTANCE =
        new AtomicReference<MapperItemModifierProperty>();

    /**
     * Lazy lock-free singleton. When compareAndSet fails, another thread stored its instance
     * first, and that instance is returned instead of the one just built.
     */
    public static MapperItemModifierProperty getInstance()
    {
        MapperItemModifierProperty theMapperItemModifierProperty = ATOMICINSTANCE.get();

        if (theMapperItemModifierProperty == null)
        {
            theMapperItemModifierProperty = new MapperItemModifierProperty();

            if (!ATOMICINSTANCE.compareAndSet(null,
                theMapperItemModifierProperty))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return theMapperItemModifierProperty;
    }

    /**
     * Copies the four key fields into a new id. There is no null check here, so a null DTO throws
     * NullPointerException.
     */
    public ItemModifierPropertyId createModelId(ItemModifierProperty argDto)
        throws Exception
    {
        ItemModifierPropertyId theModelId = new ItemModifierPropertyId();

        theModelId.setOrganizationId(argDto.getOrganizationId());
        theModelId.setOrderId(argDto.getOrderId());
        theModelId.setSequence(argDto.getSequence());
        theModelId.setPropertyCode(argDto.getPropertyCode());
        return theModelId;
    }

    public IItemModifierProperty dtoToModel(ItemModifierProperty argDto)
        throws Exception
    {

        return dtoToModel(argDto, null, null);
    }

    /**
     * When MapperItemModifier calls this, argModel is either the existing property with the same
     * id or null, and argModelId is the id that mapper already built.
     */
    public IItemModifierProperty dtoToModel(
        ItemModifierProperty argDto,
        IItemModifierProperty argModel,
        ItemModifierPropertyId argModelId)
        throws Exception
    {
        return dtoToModelImpl(argDto, argModel,
            argModelId);
    }

    protected IItemModifierProperty dtoToModelImpl(ItemModifierProperty argDto,
        IItemModifierProperty argModel, ItemModifierPropertyId argModelId) throws Exception
    {

        if (argDto == null)
        {
            return null;
        }

        // A supplied id is used as given, even if its fields differ from the DTO's key; the DAO
        // key fields are still written from the DTO below.
        ItemModifierPropertyId theModelId = (argModelId != null)
            ? argModelId
            : createModelId(argDto);

        IItemModifierProperty theModel = argModel;

        // procureModel runs only when no model is passed in, so updating a known property keeps
        // the same model object.
        if (theModel == null)
        {
            theModel = procureModel(theModelId,
                IItemModifierProperty.class);
        }

        // The base mapper runs first, so the field copies that follow take precedence for any
        // field it also sets.
        super.dtoToModelImpl(argDto, theModel, theModelId);

        ItemModifierPropertyDAO theDao =
            (ItemModifierPropertyDAO) ((IDataModelImpl) theModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return theModel;
    }

    public ItemModifierProperty modelToDto(IItemModifierProperty argModel)
        throws Exception
    {

        return modelToDtoImpl(argModel, null);
    }

    protected ItemModifierProperty modelToDtoImpl(IItemModifierProperty argModel,
        ItemModifierProperty argDto) throws Exception
    {

        if (argModel == null)
        {
            return null;
        }

        ItemModifierProperty theDto = argDto;

        if (theDto == null)
        {
            theDto = new ItemModifierProperty();
        }

        super.modelToDtoImpl(argModel, theDto);

        // The casts require a model backed by ItemModifierPropertyDAO; any other implementation
        // throws ClassCastException.
        ItemModifierPropertyDAO theDao =
            (ItemModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDto.setOrganizationId(theDao.getOrganizationId());
        theDto.setOrderId(theDao.getOrderId());
        theDto.setSequence(theDao.getSequence());
        theDto.setPropertyCode(theDao.getPropertyCode());
        theDto.setType(theDao.getType());
        theDto.setStringValue(theDao.getStringValue());
        theDto.setDateValue(theDao.getDateValue());
        theDto.setDecimalValue(theDao.getDecimalValue());
        return theDto;
    }
}
