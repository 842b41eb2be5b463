package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.FlashSalesGoalProperty;
import dtv.xst.dao.rpt.FlashSalesGoalPropertyId;
import dtv.xst.dao.rpt.IFlashSalesGoalProperty;
import dtv.xst.dao.rpt.impl.FlashSalesGoalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
    Mapper for class FlashSalesGoalProperty.
*/
public class  MapperFlashSalesGoalProperty
extends       AbstractCleanDTOMapper
{
    // ............................................................................................
    // Static access to instance of this class
    // ............................................................................................

    /** Atomic instance of this mapper */
    private static AtomicReference<MapperFlashSalesGoalProperty> ATOMICINSTANCE = new AtomicReference<MapperFlashSalesGoalProperty>();

    /**
        Gets instance of this mapper
        @return     MapperFlashSalesGoalProperty instance.
    */
    public static MapperFlashSalesGoalProperty getInstance()
    {
        // A plain read is enough on the fast path; the reference is only empty before the first
        // call in the process.
        MapperFlashSalesGoalProperty myInstance = ATOMICINSTANCE.get();

        if (myInstance == null)
        {
            myInstance = new MapperFlashSalesGoalProperty();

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
        Creates Id for FlashSalesGoalPropertyModel
        @param  argDto
        @return FlashSalesGoalPropertyId instance built from the data in the argDto.
        @throws Exception
    */
    public FlashSalesGoalPropertyId createModelId(FlashSalesGoalProperty argDto)
    throws Exception
    {
        // The property code is added to the goal's key, so each code can appear once per store per
        // business date.
        FlashSalesGoalPropertyId myId = new FlashSalesGoalPropertyId();
        myId.setOrganizationId(argDto.getOrganizationId());
        myId.setRetailLocationId(argDto.getRetailLocationId());
        myId.setBusinessDate(argDto.getBusinessDate());
        myId.setPropertyCode(argDto.getPropertyCode());
        return myId;
    }

    /**
        Convenience to call dtoToModel with null parameters.
        @param  argDto
        @return FlashSalesGoalPropertyModel instance built from the data in the argDto.
        @throws Exception
    */
    public IFlashSalesGoalProperty dtoToModel(FlashSalesGoalProperty argDto)
    throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    /**
        Entry point to call dtoToModelImpl.
        @param  argDto - the data for the model.
        @param  argModel - target Model (can be null)
        @param  argModelId - id of the target Model (can be null)
        @return FlashSalesGoalPropertyModel instance.
        @throws Exception when things go wrong.
    */
    public IFlashSalesGoalProperty dtoToModel(FlashSalesGoalProperty argDto,
                                         IFlashSalesGoalProperty argModel,
                                         FlashSalesGoalPropertyId argModelId)
    throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IFlashSalesGoalProperty dtoToModelImpl(FlashSalesGoalProperty argDto, IFlashSalesGoalProperty argModel, FlashSalesGoalPropertyId argModelId)
    throws Exception
    {
        // A null DTO yields a null model rather than an exception.
        if (argDto == null)
        {
            return null;
        }
        // A caller-supplied id wins over one built from the DTO; the parent mapper passes the id
        // it already built for the lookup.
        FlashSalesGoalPropertyId myId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            // Only looked up or created when no matching existing property was handed in.
            argModel = procureModel(myId, IFlashSalesGoalProperty.class);
        }
        // The base mapping runs first, so the DAO fields set below take precedence.
        super.dtoToModelImpl(argDto, argModel, myId);
        // The cast assumes the model is backed by a FlashSalesGoalPropertyDAO; any other
        // implementation fails with a ClassCastException.
        FlashSalesGoalPropertyDAO theDao = (FlashSalesGoalPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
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
        @return FlashSalesGoalProperty instance
        @throws Exception
    */
    public FlashSalesGoalProperty modelToDto(IFlashSalesGoalProperty argModel)
    throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected FlashSalesGoalProperty modelToDtoImpl(IFlashSalesGoalProperty argModel, FlashSalesGoalProperty argDto)
    throws Exception
    {
        // A null model yields a null DTO, so the parent loop adds a null entry for it.
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new FlashSalesGoalProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        FlashSalesGoalPropertyDAO theDao = (FlashSalesGoalPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
