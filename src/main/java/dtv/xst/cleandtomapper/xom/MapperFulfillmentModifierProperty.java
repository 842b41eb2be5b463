/*
 * Converts fulfillment modifier property records between the flat DTO and the persistence model,
 * in both directions, through one shared mapper instance. dtoToModel builds or reuses a model
 * keyed by organization, order, sequence, detail line number and property code. It then lets the
 * base mapper copy its share and writes each DTO field onto the model's DAO. modelToDto reverses
 * the copy into a DTO. Both directions return null for null input, and the key fields are written
 * to the DAO as well as into the id.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.FulfillmentModifierProperty;
import dtv.xst.dao.xom.FulfillmentModifierPropertyId;
import dtv.xst.dao.xom.IFulfillmentModifierProperty;
import dtv.xst.dao.xom.impl.FulfillmentModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperFulfillmentModifierProperty extends AbstractCleanDTOMapper
{
    /**
     * Holds the single shared mapper. It stays null until the first getInstance call creates one.
     */
    private static AtomicReference<MapperFulfillmentModifierProperty> ATOMICINSTANCE =
        new AtomicReference<MapperFulfillmentModifierProperty>();

    /**
     * Creates the mapper lazily without locking. If two threads race, both construct an instance,
     * but only the one whose compareAndSet succeeds is stored. The loser discards its own and
     * returns the stored one, so every caller gets the same object.
     */
    public static MapperFulfillmentModifierProperty getInstance()
    {
        MapperFulfillmentModifierProperty theMapperFulfillmentModifierProperty = ATOMICINSTANCE.get();

        if (theMapperFulfillmentModifierProperty == null)
        {
            theMapperFulfillmentModifierProperty = new MapperFulfillmentModifierProperty();

            if (!ATOMICINSTANCE.compareAndSet(null,
                theMapperFulfillmentModifierProperty))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return theMapperFulfillmentModifierProperty;
    }

    /**
     * Copies the five key fields from the DTO into a new id. The DTO must not be null, because its
     * getters are called directly; dtoToModelImpl checks for null before it reaches this call.
     */
    public FulfillmentModifierPropertyId createModelId(
        FulfillmentModifierProperty argDto) throws Exception
    {
        FulfillmentModifierPropertyId theModelId =
            new FulfillmentModifierPropertyId();

        theModelId.setOrganizationId(argDto.getOrganizationId());
        theModelId.setOrderId(argDto.getOrderId());
        theModelId.setSequence(argDto.getSequence());
        theModelId.setDetailLineNumber(argDto.getDetailLineNumber());
        theModelId.setPropertyCode(argDto.getPropertyCode());
        return theModelId;
    }

    public IFulfillmentModifierProperty dtoToModel(
        FulfillmentModifierProperty argDto) throws Exception
    {

        // Passing a null model and id makes dtoToModelImpl derive the id from the DTO and procure
        // the model itself.
        return dtoToModel(argDto, null, null);
    }

    public IFulfillmentModifierProperty dtoToModel(
        FulfillmentModifierProperty argDto,
        IFulfillmentModifierProperty argModel,
        FulfillmentModifierPropertyId argModelId)
        throws Exception
    {
        return dtoToModelImpl(argDto, argModel,
            argModelId);
    }

    protected IFulfillmentModifierProperty dtoToModelImpl(
        FulfillmentModifierProperty argDto, IFulfillmentModifierProperty argModel,
        FulfillmentModifierPropertyId argModelId) throws Exception
    {

        if (argDto == null)
        {
            return null;
        }

        // A caller-supplied id is used as given, even if its fields differ from the DTO's key
        // fields, which are still copied onto the DAO below.
        FulfillmentModifierPropertyId theModelId = (argModelId != null)
            ? argModelId
            : createModelId(argDto);

        IFulfillmentModifierProperty theModel = argModel;

        if (theModel == null)
        {
            theModel = procureModel(theModelId,
                IFulfillmentModifierProperty.class);
        }

        // The base mapper runs before the DAO fields are set, so any field it also writes is
        // overwritten by the explicit copies that follow.
        super.dtoToModelImpl(argDto, theModel, theModelId);

        // The model must be an IDataModelImpl whose DAO is a FulfillmentModifierPropertyDAO;
        // otherwise these casts throw ClassCastException.
        FulfillmentModifierPropertyDAO theDao =
            (FulfillmentModifierPropertyDAO) ((IDataModelImpl) theModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        theDao.setDetailLineNumber(argDto.getDetailLineNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return theModel;
    }

    public FulfillmentModifierProperty modelToDto(
        IFulfillmentModifierProperty argModel) throws Exception
    {

        // A null target DTO makes modelToDtoImpl allocate a fresh one.
        return modelToDtoImpl(argModel, null);
    }

    protected FulfillmentModifierProperty modelToDtoImpl(IFulfillmentModifierProperty argModel,
        FulfillmentModifierProperty argDto) throws Exception
    {

        if (argModel == null)
        {
            return null;
        }

        // When a DTO is supplied it is filled in place and returned, so the caller's object is
        // changed rather than copied.
        FulfillmentModifierProperty theDto = argDto;

        if (theDto == null)
        {
            theDto = new FulfillmentModifierProperty();
        }

        super.modelToDtoImpl(argModel, theDto);

        // The same cast rule applies here: a model not backed by FulfillmentModifierPropertyDAO
        // throws ClassCastException.
        FulfillmentModifierPropertyDAO theDao =
            (FulfillmentModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDto.setOrganizationId(theDao.getOrganizationId());
        theDto.setOrderId(theDao.getOrderId());
        theDto.setSequence(theDao.getSequence());
        theDto.setDetailLineNumber(theDao.getDetailLineNumber());
        theDto.setPropertyCode(theDao.getPropertyCode());
        theDto.setType(theDao.getType());
        theDto.setStringValue(theDao.getStringValue());
        theDto.setDateValue(theDao.getDateValue());
        theDto.setDecimalValue(theDao.getDecimalValue());
        return theDto;
    }
}
