package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.FlashSalesGoal;
import dtv.xst.cleandto.rpt.FlashSalesGoalProperty;
import dtv.xst.dao.rpt.FlashSalesGoalId;
import dtv.xst.dao.rpt.FlashSalesGoalPropertyId;
import dtv.xst.dao.rpt.IFlashSalesGoal;
import dtv.xst.dao.rpt.IFlashSalesGoalProperty;
import dtv.xst.dao.rpt.impl.FlashSalesGoalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
    Mapper for class FlashSalesGoal.
*/
public class  MapperFlashSalesGoal
extends       AbstractCleanDTOMapper
{
    // ............................................................................................
    // Static access to instance of this class
    // ............................................................................................

    /** Atomic instance of this mapper */
    private static AtomicReference<MapperFlashSalesGoal> ATOMICINSTANCE = new AtomicReference<MapperFlashSalesGoal>();

    /**
        Gets instance of this mapper
        @return     MapperFlashSalesGoal instance.
    */
    public static MapperFlashSalesGoal getInstance()
    {
        // A plain read is enough on the fast path; the reference is only empty before the first
        // call in the process.
        MapperFlashSalesGoal myInstance = ATOMICINSTANCE.get();

        if (myInstance == null)
        {
            myInstance = new MapperFlashSalesGoal();

            // Two threads can both see null and build a mapper; compareAndSet lets only the first
            // one publish it, so all callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, myInstance))
            {
                // Another thread won the race, so its instance is used and the one built here is
                // dropped.
                myInstance = ATOMICINSTANCE.get();
            }
        }

        return myInstance;
    }

    /**
        Creates Id for FlashSalesGoalModel
        @param  argDto
        @return FlashSalesGoalId instance built from the data in the argDto.
        @throws Exception
    */
    public FlashSalesGoalId createModelId(FlashSalesGoal argDto)
    throws Exception
    {
        // A goal is keyed by organization, location and business date only, so there is one goal
        // per store per day.
        FlashSalesGoalId myId = new FlashSalesGoalId();
        myId.setOrganizationId(argDto.getOrganizationId());
        myId.setRetailLocationId(argDto.getRetailLocationId());
        myId.setBusinessDate(argDto.getBusinessDate());
        return myId;
    }

    /**
        Convenience to call dtoToModel with null parameters.
        @param  argDto
        @return FlashSalesGoalModel instance built from the data in the argDto.
        @throws Exception
    */
    public IFlashSalesGoal dtoToModel(FlashSalesGoal argDto)
    throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    /**
        Entry point to call dtoToModelImpl.
        @param  argDto - the data for the model.
        @param  argModel - target Model (can be null)
        @param  argModelId - id of the target Model (can be null)
        @return FlashSalesGoalModel instance.
        @throws Exception when things go wrong.
    */
    public IFlashSalesGoal dtoToModel(FlashSalesGoal argDto,
                                         IFlashSalesGoal argModel,
                                         FlashSalesGoalId argModelId)
    throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IFlashSalesGoal dtoToModelImpl(FlashSalesGoal argDto, IFlashSalesGoal argModel, FlashSalesGoalId argModelId)
    throws Exception
    {
        // A null DTO yields a null model rather than an exception.
        if (argDto == null)
        {
            return null;
        }
        // A caller-supplied id wins over one built from the DTO, so the two are not checked
        // against each other.
        FlashSalesGoalId myId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            // Only looked up or created when no target model was given; a passed-in model is
            // updated in place.
            argModel = procureModel(myId, IFlashSalesGoal.class);
        }
        // The base mapping runs first, so the DAO fields set below take precedence over anything
        // it writes.
        super.dtoToModelImpl(argDto, argModel, myId);
        // The cast assumes the model is backed by a FlashSalesGoalDAO; any other implementation
        // fails with a ClassCastException.
        FlashSalesGoalDAO theDao = (FlashSalesGoalDAO) ((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setSalesGoal(argDto.getSalesGoal());
        theDao.setSalesLastYear(argDto.getSalesLastYear());
        // Get the existing properties keyed by their ids.
        Map<FlashSalesGoalPropertyId, IFlashSalesGoalProperty> mapOfFlashSalesGoalPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (FlashSalesGoalPropertyId) e.getObjectId(), e -> e));
        // Clear the properties.
        argModel.getProperties().clear();
        // Create or update properties.
        for (FlashSalesGoalProperty dtoFlashSalesGoalProperty : argDto.getProperties())
        {
            // Existing property models whose id matches a DTO property are updated rather than
            // recreated; the rest are left out of the cleared list.
            MapperFlashSalesGoalProperty mapperFlashSalesGoalProperty = MapperFlashSalesGoalProperty.getInstance();
            FlashSalesGoalPropertyId relModelId = mapperFlashSalesGoalProperty.createModelId(dtoFlashSalesGoalProperty);
            // Collectors.toMap throws IllegalStateException if two existing properties share an
            // id, before the list is cleared.
            IFlashSalesGoalProperty modelFlashSalesGoalProperty = mapperFlashSalesGoalProperty.dtoToModel(dtoFlashSalesGoalProperty, mapOfFlashSalesGoalPropertyModelsById.get(relModelId), relModelId);
            argModel.addFlashSalesGoalProperty(modelFlashSalesGoalProperty);
        }

        return argModel;
    }

    /**
        Convenience to call modelToDto with a null dto as the target.
        @param  argModel
        @return FlashSalesGoal instance
        @throws Exception
    */
    public FlashSalesGoal modelToDto(IFlashSalesGoal argModel)
    throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected FlashSalesGoal modelToDtoImpl(IFlashSalesGoal argModel, FlashSalesGoal argDto)
    throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new FlashSalesGoal();
        }
        super.modelToDtoImpl(argModel, argDto);
        FlashSalesGoalDAO theDao = (FlashSalesGoalDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setSalesGoal(theDao.getSalesGoal());
        argDto.setSalesLastYear(theDao.getSalesLastYear());
        // Get properties and add to the dto
        List<FlashSalesGoalProperty> listFlashSalesGoalProperty = new ArrayList<FlashSalesGoalProperty>();
        // An empty property list on the model gives an empty, not null, list on the DTO.
        for (IFlashSalesGoalProperty modelFlashSalesGoalProperty : argModel.getProperties())
        {
            listFlashSalesGoalProperty.add(MapperFlashSalesGoalProperty.getInstance().modelToDto(modelFlashSalesGoalProperty));
        }
        argDto.setProperties(listFlashSalesGoalProperty);

        return argDto;
    }

}
