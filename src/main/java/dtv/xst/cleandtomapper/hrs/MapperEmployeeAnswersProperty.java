/*
 * Converts an employee answers property between its DTO and its persistent model in both
 * directions, through one shared mapper returned by getInstance. Going in, dtoToModelImpl settles
 * the key (supplied or built by createModelId), obtains a model when none is passed, runs the base
 * mapping and then copies every DTO field onto the model's DAO. Going out, modelToDtoImpl runs the
 * base mapping and then reads the same eight fields back from the DAO into a new or supplied DTO.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeAnswersProperty;
import dtv.xst.dao.hrs.EmployeeAnswersPropertyId;
import dtv.xst.dao.hrs.IEmployeeAnswersProperty;
import dtv.xst.dao.hrs.impl.EmployeeAnswersPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperEmployeeAnswersProperty extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; it stays empty until the first getInstance call.
    */
   private static AtomicReference<MapperEmployeeAnswersProperty> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperEmployeeAnswersProperty getInstance() {
      MapperEmployeeAnswersProperty o = ATOMICINSTANCE.get();
      if (o == null) {
         o = new MapperEmployeeAnswersProperty();
         // If two threads both find the slot empty, each builds a mapper but only one
         // compareAndSet succeeds; the loser drops its own and returns the stored one, so every
         // caller gets the same instance.
         if (ATOMICINSTANCE.compareAndSet(null, o) == true) {
            return o;
         }
         else {
            return ATOMICINSTANCE.get();
         }
      }
      return o;
   }

   public EmployeeAnswersPropertyId createModelId (EmployeeAnswersProperty argDto)
               throws Exception {

      // Organization, employee, challenge code and property code make up the key; no other DTO
      // field affects it.
      EmployeeAnswersPropertyId id = new EmployeeAnswersPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setEmployeeId(argDto.getEmployeeId());
      id.setChallengeCode(argDto.getChallengeCode());
      id.setPropertyCode(argDto.getPropertyCode());

      return id;
   }

   public IEmployeeAnswersProperty dtoToModel (EmployeeAnswersProperty argDto)
               throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IEmployeeAnswersProperty dtoToModel (EmployeeAnswersProperty argDto, IEmployeeAnswersProperty argModel, EmployeeAnswersPropertyId argModelId)
               throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IEmployeeAnswersProperty dtoToModelImpl (EmployeeAnswersProperty argDto, IEmployeeAnswersProperty argModel, EmployeeAnswersPropertyId argModelId)
               throws Exception {

      if (argDto == null) return null;

      // A supplied id wins, so a caller that already built the id does not build it twice.
      EmployeeAnswersPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

      if (argModel == null) {
         // Only reached when no model is passed, so a passed model is updated in place, not
         // replaced.
         argModel = procureModel(modelId, IEmployeeAnswersProperty.class);
      }
      // The base mapping runs before the copies below, so on any field both of them set, the DTO's
      // value is the one left.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The cast needs a model backed by an EmployeeAnswersPropertyDAO; any other model fails here
      // with a ClassCastException.
      EmployeeAnswersPropertyDAO theDao = (EmployeeAnswersPropertyDAO)((IDataModelImpl)argModel).getDAO();

      // Key fields come from the DTO, not from modelId, so a supplied id that differs from the DTO
      // leaves the DAO holding the DTO's key.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setEmployeeId(argDto.getEmployeeId());
      theDao.setChallengeCode(argDto.getChallengeCode());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // Type and the string, date and decimal values are passed through unchanged, nulls included.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   public EmployeeAnswersProperty modelToDto (IEmployeeAnswersProperty argModel)
               throws Exception {
      // Passing no target DTO makes modelToDtoImpl create a fresh one.
      return modelToDtoImpl(argModel, null);
   }

   /**
    * @see com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper#modelToDtoImpl(java.lang.Object,
    *      java.lang.Object)
    */
   protected EmployeeAnswersProperty modelToDtoImpl (IEmployeeAnswersProperty argModel, EmployeeAnswersProperty argDto)
               throws Exception {
      // A null model maps to null, not to an empty DTO.
      if (argModel == null) return null;

      if (argDto == null) argDto = new EmployeeAnswersProperty();

      super.modelToDtoImpl(argModel, argDto);

      // Same cast rule as in dtoToModelImpl: the model must be backed by an
      // EmployeeAnswersPropertyDAO.
      EmployeeAnswersPropertyDAO theDao = (EmployeeAnswersPropertyDAO)((IDataModelImpl)argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setEmployeeId(theDao.getEmployeeId());
      argDto.setChallengeCode(theDao.getChallengeCode());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }

}
