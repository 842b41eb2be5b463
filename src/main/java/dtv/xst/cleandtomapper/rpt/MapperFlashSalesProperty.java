package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.FlashSalesProperty;
import dtv.xst.dao.rpt.FlashSalesPropertyId;
import dtv.xst.dao.rpt.IFlashSalesProperty;
import dtv.xst.dao.rpt.impl.FlashSalesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
    Mapper for class FlashSalesProperty.
*/
public class  MapperFlashSalesProperty
extends       AbstractCleanDTOMapper
{
    // ............................................................................................
    // Static access to instance of this class
    // ............................................................................................

    /** Atomic instance of this mapper */
    private static AtomicReference<MapperFlashSalesProperty> ATOMICINSTANCE = new AtomicReference<MapperFlashSalesProperty>();

    /**
        Gets instance of this mapper
        @return     MapperFlashSalesProperty instance.
    */
    public static MapperFlashSalesProperty getInstance()
    {
        // A plain read is enough on the fast path; the reference is only empty before the first
        // call in the process.
        MapperFlashSalesProperty myInstance = ATOMICINSTANCE.get();

        if (myInstance == null)
        {
            myInstance = new MapperFlashSalesProperty();

            // Two threads can both see null and build a mapper; compareAndSet lets only the first
            // publish it, so all callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, myInstance))
            {
                // Another thread won the race, so its instance is used and this one is dropped.
                myInstance = ATOMICINSTANCE.get();
            }
        }

        return myInstance;
    }

    /**
        Creates Id for FlashSalesPropertyModel
        @param  argDto
        @return FlashSalesPropertyId instance built from the data in the argDto.
        @throws Exception
    */
    public FlashSalesPropertyId createModelId(FlashSalesProperty argDto)
    throws Exception
    {
        // The key is the parent line's five key fields plus the property code, so each code can
        // appear once per sales line.
        FlashSalesPropertyId myId = new FlashSalesPropertyId();
        myId.setOrganizationId(argDto.getOrganizationId());
        myId.setRetailLocationId(argDto.getRetailLocationId());
        myId.setBusinessDate(argDto.getBusinessDate());
        myId.setWorkstationId(argDto.getWorkstationId());
        myId.setLineEnum(argDto.getLineEnum());
        myId.setPropertyCode(argDto.getPropertyCode());
        return myId;
    }

    /**
        Convenience to call dtoToModel with null parameters.
        @param  argDto
        @return FlashSalesPropertyModel instance built from the data in the argDto.
        @throws Exception
    */
    public IFlashSalesProperty dtoToModel(FlashSalesProperty argDto)
    throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    /**
        Entry point to call dtoToModelImpl.
        @param  argDto - the data for the model.
        @param  argModel - target Model (can be null)
        @param  argModelId - id of the target Model (can be null)
        @return FlashSalesPropertyModel instance.
        @throws Exception when things go wrong.
    */
    public IFlashSalesProperty dtoToModel(FlashSalesProperty argDto,
                                         IFlashSalesProperty argModel,
                                         FlashSalesPropertyId argModelId)
    throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IFlashSalesProperty dtoToModelImpl(FlashSalesProperty argDto, IFlashSalesProperty argModel, FlashSalesPropertyId argModelId)
    throws Exception
    {
        // A null DTO yields a null model rather than an exception.
        if (argDto == null)
        {
            return null;
        }
        // A caller-supplied id wins over one built from the DTO; the parent mapper passes the id
        // it already built for the lookup.
        FlashSalesPropertyId myId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            // Only looked up or created when no matching existing property was handed in.
            argModel = procureModel(myId, IFlashSalesProperty.class);
        }
        // The base mapping runs first, so the DAO fields set below take precedence.
        super.dtoToModelImpl(argDto, argModel, myId);
        // The cast assumes the model is backed by a FlashSalesPropertyDAO; any other
        // implementation fails with a ClassCastException.
        FlashSalesPropertyDAO theDao = (FlashSalesPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setLineEnum(argDto.getLineEnum());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All three value fields are copied as they stand, whatever the type says; none is
        // cleared.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
        Convenience to call modelToDto with a null dto as the target.
        @param  argModel
        @return FlashSalesProperty instance
        @throws Exception
    */
    public FlashSalesProperty modelToDto(IFlashSalesProperty argModel)
    throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected FlashSalesProperty modelToDtoImpl(IFlashSalesProperty argModel, FlashSalesProperty argDto)
    throws Exception
    {
        // A null model yields a null DTO, so the parent loop adds a null entry for it.
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new FlashSalesProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        FlashSalesPropertyDAO theDao = (FlashSalesPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setLineEnum(theDao.getLineEnum());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
