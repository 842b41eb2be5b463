/*
 * Converts an EmployeeAnswers DTO to and from the IEmployeeAnswers model, whose key combines
 * organization id, employee id and challenge code. Scalar fields go through the model's
 * EmployeeAnswersDAO. Nested properties are mapped by MapperEmployeeAnswersProperty, reusing
 * existing property models whose ids match. MapperEmployee calls this mapper for each answer on an
 * employee, passing the id and any existing model it found.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeAnswers;
import dtv.xst.cleandto.hrs.EmployeeAnswersProperty;
import dtv.xst.dao.hrs.EmployeeAnswersId;
import dtv.xst.dao.hrs.EmployeeAnswersPropertyId;
import dtv.xst.dao.hrs.IEmployeeAnswers;
import dtv.xst.dao.hrs.IEmployeeAnswersProperty;
import dtv.xst.dao.hrs.impl.EmployeeAnswersDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperEmployeeAnswers
    extends AbstractCleanDTOMapper
{
    private static final AtomicReference<MapperEmployeeAnswers> ATOMICINSTANCE = new AtomicReference<MapperEmployeeAnswers>();

    /**
     * Uses the same lock-free lazy creation as MapperEmployee: a losing compareAndSet returns the
     * instance another thread published.
     */
    public static MapperEmployeeAnswers getInstance()
    {
        MapperEmployeeAnswers theInstance = ATOMICINSTANCE.get();
        if (theInstance == null)
        {
            theInstance = new MapperEmployeeAnswers();
            if (!ATOMICINSTANCE.compareAndSet(null, theInstance))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return theInstance;
    }

    /**
     * The challenge code is part of the key, so answers for the same organization and employee
     * differ in id only by challenge code; argDto must be non-null.
     */
    public EmployeeAnswersId createModelId(EmployeeAnswers argDto)
        throws Exception
    {
        EmployeeAnswersId theModelId = new EmployeeAnswersId();
        theModelId.setOrganizationId(argDto.getOrganizationId());
        theModelId.setEmployeeId(argDto.getEmployeeId());
        theModelId.setChallengeCode(argDto.getChallengeCode());

        return theModelId;
    }

    public IEmployeeAnswers dtoToModel(EmployeeAnswers argDto)
            throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    public IEmployeeAnswers dtoToModel(EmployeeAnswers argDto, IEmployeeAnswers argModel, EmployeeAnswersId argModelId)
            throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. An id passed in, as MapperEmployee does, is used as is; otherwise
     * one is derived and a model procured for it.
     */
    protected IEmployeeAnswers dtoToModelImpl(EmployeeAnswers argDto, IEmployeeAnswers argModel, EmployeeAnswersId argModelId)
            throws Exception
    {
        if (argDto == null)  { return null; }

        final EmployeeAnswersId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null)
        {
            argModel = procureModel(modelId, IEmployeeAnswers.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        EmployeeAnswersDAO theDao = ((EmployeeAnswersDAO)((IDataModelImpl) argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setEmployeeId(argDto.getEmployeeId());
        theDao.setChallengeCode(argDto.getChallengeCode());
        theDao.setChallengeAnswer(argDto.getChallengeAnswer());

        // Existing properties are indexed by object id before clearing. A DTO property with a
        // matching id updates its old model, while an unmatched one gets a new model, and model
        // properties missing from the DTO are not re-added. Duplicate ids in the current list make
        // toMap throw IllegalStateException.
        Map<EmployeeAnswersPropertyId, IEmployeeAnswersProperty> mapOfEmployeeAnswersPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (EmployeeAnswersPropertyId) e.getObjectId(), e -> e ));

        argModel.getProperties().clear();
        for (EmployeeAnswersProperty dtoEmployeeAnswersProperty : argDto.getProperties())
        {
            MapperEmployeeAnswersProperty mapperEmployeeAnswersProperty = MapperEmployeeAnswersProperty.getInstance();
            EmployeeAnswersPropertyId relModelId = mapperEmployeeAnswersProperty.createModelId(dtoEmployeeAnswersProperty);

            IEmployeeAnswersProperty modelEmployeeAnswersProperty = mapperEmployeeAnswersProperty.dtoToModel(dtoEmployeeAnswersProperty, mapOfEmployeeAnswersPropertyModelsById.get(relModelId), relModelId);
            argModel.addEmployeeAnswersProperty(modelEmployeeAnswersProperty);
        }
        return argModel;
    }

    public EmployeeAnswers modelToDto(IEmployeeAnswers argModel)
        throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * With a supplied DTO, all four scalar fields and the property list are overwritten. The
     * property list is always a new list in model order, and it is empty when the model has no
     * properties.
     */
    protected EmployeeAnswers modelToDtoImpl(IEmployeeAnswers argModel, EmployeeAnswers argDto)
        throws Exception
    {
        if (argModel == null)  { return null; }

        if (argDto == null)
        {
            argDto = new EmployeeAnswers();
        }

        super.modelToDtoImpl(argModel, argDto);

        EmployeeAnswersDAO theDao = ((EmployeeAnswersDAO)((IDataModelImpl) argModel).getDAO());
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setEmployeeId(theDao.getEmployeeId());
        argDto.setChallengeCode(theDao.getChallengeCode());
        argDto.setChallengeAnswer(theDao.getChallengeAnswer());

        List<EmployeeAnswersProperty> listEmployeeAnswersProperty = new ArrayList<>();
        for (IEmployeeAnswersProperty modelEmployeeAnswersProperty : argModel.getProperties())
        {
            listEmployeeAnswersProperty.add(MapperEmployeeAnswersProperty.getInstance().modelToDto(modelEmployeeAnswersProperty));
        }
        argDto.setProperties(listEmployeeAnswersProperty);

        return argDto;
    }
}
